/*
 * Supplies a list widget with card trade records, reusing the balance-detail row layout and holder
 * pattern. setItems replaces the list and asks for a redraw, and getCount treats a missing list as
 * empty. getView reuses a row when one is offered, otherwise inflates it and tags it with a
 * TradeRecordHolder. The money color follows the record's income flag, and the create value is
 * formatted as a date and time.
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
import com.df.module.mine.bean.resp.CardTradeRecordItem;

import java.util.List;

public class TradeRecordAdapter extends BaseAdapter {

    /**
     * Null until setItems is called; getCount returns 0 in that state, so no row is requested.
     */
    public List<CardTradeRecordItem> items;

    public Context context;

    public TradeRecordAdapter(Context context){
        this.context=context;
    }

    public void setItems(List<CardTradeRecordItem> items) {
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
        TradeRecordHolder holder;
        if (null != convertView) {
            holder = (TradeRecordHolder) convertView.getTag();
        } else {
            // Inflates the same layout as the balance-detail list, so the view ids looked up in
            // TradeRecordHolder match that layout.
            convertView = View.inflate(context, R.layout.balance_detail_list_item, null);
            holder = new TradeRecordHolder(convertView);
            convertView.setTag(holder);
        }

        // The description comes from chanelDesc and the id column from tradeNo, where the
        // balance-detail list uses tradeTypeDesc and orderNo.
        holder.describeView.setText(items.get(position).chanelDesc);
        holder.tradeIdView.setText(items.get(position).tradeNo);
        holder.moneyView.setText(items.get(position).amountDesc);
        // 1:入账
        if (items.get(position).income == 1) {
            // Both branches set a color because a reused row keeps the color left by its previous
            // record.
            holder.moneyView.setTextColor(Color.parseColor("#e96113"));
        } else {
            holder.moneyView.setTextColor(Color.parseColor("#36383f"));
        }
        // The create value goes through Long.valueOf before DateUtil formats it to the second.
        holder.timeView.setText(DateUtil.formatTime(Long.valueOf(items.get(position).create), "yyyy-MM-dd HH:mm:ss"));

        return convertView;
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter; it caches
     * one row's four text views.
     */
    public class TradeRecordHolder {

        public TextView describeView;
        public TextView tradeIdView;
        public TextView moneyView;
        public TextView timeView;

        public  TradeRecordHolder(View view){
            describeView= (TextView) view.findViewById(R.id.trade_describe);
            tradeIdView= (TextView) view.findViewById(R.id.trade_id);
            moneyView= (TextView) view.findViewById(R.id.trade_money);
            timeView= (TextView) view.findViewById(R.id.trade_time);
        }
    }
}
