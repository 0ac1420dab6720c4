/*
 * Backs a ListView of out-of-stock handling options, highlighting the selected one.
 * selectedPosition comes from the constructor or setSelectedPosition, and the latter redraws the
 * list. Each row shows the option's value. Colours are set only when a selection exists.
 */
package app.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespOutOfStockOption;

import java.util.List;

public class OutOfStockAdapter extends BaseAdapter {
    public Context context;
    public List<RespOutOfStockOption> options;
    /**
     * -1 means no selection, in which case getView leaves text colours as they are.
     */
    public int selectedPosition;

    public static class OutOfStockViewHolder {
        public TextView text;
    }

    @Override
    public RespOutOfStockOption getItem(int position) {
        return options.get(position);
    }

    public OutOfStockAdapter(Context context, List<RespOutOfStockOption> options, int selectedPosition) {
        this.context = context;
        this.options = options;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Redraws at once so the highlight moves to the new position.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return options == null ? 0 : options.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutOfStockViewHolder holder;
        if (convertView == null) {
            holder = new OutOfStockViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_out_of_stock_item, parent, false);
            holder.text = convertView.findViewById(R.id.stock_alert_content);
            convertView.setTag(holder);
        } else {
            holder = (OutOfStockViewHolder)convertView.getTag();
        }

        RespOutOfStockOption option = options.get(position);
        holder.text.setText(option.value);
        if (selectedPosition != -1) {
            // Example: with selectedPosition 1, row 1 uses the main app colour and every other row
            // is black.
            holder.text.setTextColor(context.getColor(selectedPosition == position ? R.color.color_app_main : R.color.black));
        }

        return convertView;
    }
}
