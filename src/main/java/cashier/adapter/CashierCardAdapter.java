/*
 * Backs a plain Android list of cards, drawing each with DpayCardInfoView and marking the card
 * whose id equals selectedId. Both setters replace state and then call notifyDataSetChanged so the
 * list redraws. cards may stay null until set, and a null list reads as empty.
 */
package cashier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.module.pay.bean.resp.CashierCardInfo;
import com.df.module.pay.view.DpayCardInfoView;

import java.util.List;

public class CashierCardAdapter extends BaseAdapter {

    public Context context;
    public List<CashierCardInfo> cards;
    public String selectedId;

    public CashierCardAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setCardsAndSelected(List<CashierCardInfo> cards, String selectedId) {
        this.cards = cards;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Precondition: cards is non-null and position is within it. The list only asks for
        // positions below getCount, which is 0 while cards is null.
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DpayCardInfoView itemView;
        // Only a recycled DpayCardInfoView is reused; any other convertView is dropped and a new
        // card view is built.
        if (convertView != null && convertView instanceof DpayCardInfoView) {
            itemView = (DpayCardInfoView) convertView;
        } else {
            itemView = new DpayCardInfoView(context);
        }
        CashierCardInfo cardInfo = cards.get(position);
        // TextUtils.equals accepts nulls, so while selectedId is null a card whose id is also null
        // is drawn as selected.
        itemView.setData(cardInfo, TextUtils.equals(selectedId, cardInfo.id));
        return itemView;
    }
}
