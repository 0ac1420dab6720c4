/*
 * Supplies a list widget with card charge records, one row per record. setItems swaps the list and
 * asks the widget to redraw. getCount reports zero while no list is set, and getView fills a row
 * from the record at that position. Each row is inflated once, and the holder kept in the view's
 * tag caches its four text views, so a reused row skips the findViewById lookups. The money text's
 * color depends on the record's income flag.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.framework.utils.DateUtil;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CardChargeRecordItem;

import java.util.List;

public class BalanceDetailAdapter extends BaseAdapter {

    /**
     * Null until setItems is called; getCount returns 0 in that state, so the widget asks for no
     * rows.
     */
    public List<CardChargeRecordItem> items;

    public Context context;

    public BalanceDetailAdapter(Context context){
        this.context=context;
    }

    public void setItems(List<CardChargeRecordItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BalanceDetailHolder holder;
        // A recycled row already carries its holder in the tag, put there when the row was first
        // inflated below.
        if (null != convertView) {
            holder = (BalanceDetailHolder) convertView.getTag();
        } else {
            // With a null root, the layout root's own layout parameters are not resolved against
            // the list when inflating.
            convertView = View.inflate(context, R.layout.balance_detail_list_item, null);
            holder = new BalanceDetailHolder(convertView);
            convertView.setTag(holder);
        }

        holder.describeView.setText(items.get(position).tradeTypeDesc);
        holder.tradeIdView.setText(items.get(position).orderNo);
        holder.moneyView.setText(items.get(position).amountDesc);
        // 1:入账
        if (items.get(position).income == 1) {
            // Both branches set a color because a reused row keeps whatever color the previous
            // record gave it.
            holder.moneyView.setTextColor(Color.parseColor("#e96113"));
        } else {
            holder.moneyView.setTextColor(Color.parseColor("#36383f"));
        }
        // tradeTime goes through Long.valueOf before DateUtil formats it with a date-and-time
        // pattern to the second.
        holder.timeView.setText(DateUtil.formatTime(Long.valueOf(items.get(position).tradeTime), "yyyy-MM-dd HH:mm:ss"));

        return convertView;
    }

    /**
     * An inner, non-static class, so each holder also holds a reference to its adapter; it keeps
     * one row's four text views.
     */
    public class BalanceDetailHolder {

        public TextView describeView;
        public TextView tradeIdView;
        public TextView moneyView;
        public TextView timeView;

        public BalanceDetailHolder(View view){
            describeView= (TextView) view.findViewById(R.id.trade_describe);
            tradeIdView= (TextView) view.findViewById(R.id.trade_id);
            moneyView= (TextView) view.findViewById(R.id.trade_money);
            timeView= (TextView) view.findViewById(R.id.trade_time);
        }
    }
}
