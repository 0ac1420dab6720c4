/*
 * Lists card balance transactions. Each row shows a description, the card's outer number, the
 * changed amount and a time. The amount is colored by the income flag. Rows are recycled with a
 * holder kept in each row's tag.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.framework.module.bean.mine.CardTradeDetailBean;
import com.df.module.mine.R;

import java.util.List;

public class TradeDetailAdapter extends BaseAdapter {
    public Context context;
    public List<CardTradeDetailBean> trades;

    public TradeDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference and redraws; null shows an empty list.
     */
    public void setTrades(List<CardTradeDetailBean> trades) {
        this.trades = trades;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return trades!=null?trades.size():0;
    }

    @Override
    public Object getItem(int position) {
        return trades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // View-holder pattern: a recycled row already carries its holder in its tag, so the child
        // lookups run only once per inflated row.
        TradeDetailHolder tradeDetailHolder = null;
        if(convertView!=null){
            tradeDetailHolder = (TradeDetailHolder) convertView.getTag();
        }else{
            // Inflated without a parent, so the row gets default layout params when the list adds
            // it.
            convertView = View.inflate(context,R.layout.balance_detail_list_item,null);
            tradeDetailHolder = new TradeDetailHolder(convertView);
            convertView.setTag(tradeDetailHolder);
        }

        tradeDetailHolder.descText.setText(trades.get(position).tradeDesc);
        tradeDetailHolder.idText.setText(trades.get(position).cardOuterNo);
        tradeDetailHolder.moneyText.setText(trades.get(position).changeBalanceAll);
        // Only income equal to 1 gets the highlight color; every other value, including 0 or a
        // negative number, uses the dark text color. Both branches set a color, so a recycled row
        // never keeps the previous row's color.
        if(trades.get(position).income==1){
            tradeDetailHolder.moneyText.setTextColor(Color.parseColor("#e96113"));
        }else{
            tradeDetailHolder.moneyText.setTextColor(Color.parseColor("#222222"));
        }
        tradeDetailHolder.timeText.setText(trades.get(position).create);

        return convertView;
    }

    /**
     * Looks up the four text views of one row once, in its constructor, for reuse through the
     * row's tag.
     */
    public class TradeDetailHolder{
        public TextView descText;
        public TextView idText;
        public TextView moneyText;
        public TextView timeText;

        public TradeDetailHolder(View convertView){
            descText = convertView.findViewById(R.id.trade_describe);
            idText = convertView.findViewById(R.id.trade_id);
            moneyText = convertView.findViewById(R.id.trade_money);
            timeText = convertView.findViewById(R.id.trade_time);
        }
    }
}
