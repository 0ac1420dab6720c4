/*
 * Shows a list of stored-value cards. Each row displays the card's styled balance, its outer
 * number and its expiry date. Rows are recycled: a holder of looked-up child views is kept in each
 * row's tag, and getView fills it from the card at that position.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.utils.DateUtil;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CardInfo;

import java.util.List;

import app.text.PriceUtils;

public class CardBagAdapter extends BaseAdapter {

    public List<CardInfo> cards;
    public Context context;

    public CardBagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself (no copy) and asks the list to redraw; passing null empties the
     * list.
     */
    public void setCards(List<CardInfo> cardList) {
        this.cards = cardList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be shown before setCards is called.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // View-holder pattern: a recycled row already carries its holder in its tag, so the child
        // lookups run only once per inflated row.
        CardBagHolder cardBagHolder = null;
        if (convertView != null) {
            cardBagHolder = (CardBagHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.card_bag_mt_second_list_body, null);
            cardBagHolder = new CardBagHolder();
            cardBagHolder.iconView = (ImageView) convertView.findViewById(R.id.card_bag_mt_digtal_icon);
            cardBagHolder.moneyText = (TextView) convertView.findViewById(R.id.card_bag_mt_digtal_money);
            cardBagHolder.numText = (TextView) convertView.findViewById(R.id.card_bag_item_body_mt_num);
            cardBagHolder.timeText = (TextView) convertView.findViewById(R.id.card_bag_item_body_mt_time);
            cardBagHolder.remindText = (TextView) convertView.findViewById(R.id.text_remind_days);
            convertView.setTag(cardBagHolder);
        }
        // A null card leaves the row's texts untouched, so a recycled row keeps whatever it showed
        // before.
        if (cards.get(position) != null) {
            CardInfo cardInfo = cards.get(position);
            // The balance goes through PriceUtils with two text styles, so the result is styled
            // text rather than a plain number.
            cardBagHolder.moneyText.setText(PriceUtils.getStyledPrice(cardInfo.getBalance(), context, R.style.coupon_text_money_int_4, R.style.coupon_text_money_head1));
            cardBagHolder.numText.setText(cardInfo.cardOuterNo);
            // The expiry is printed after a fixed label, in year-month-day form, for example
            // 2024-03-31.
            cardBagHolder.timeText.setText("有效期至：" + DateUtil.formatDate(cardInfo.getEndTime(), "yyyy-MM-dd"));
        }
        return convertView;
    }

    /**
     * Holds the child views of one inflated row so getView can reuse them through the row's tag.
     */
    public class CardBagHolder {
        public ImageView iconView;
        public TextView moneyText;
        public TextView numText;
        public TextView timeText;
        public TextView remindText;

    }

}
