/*
 * Supplies spinner rows, one per BusinessInfo, showing its name and a divider under every row
 * except the last. Rows come from order_list_more_spinner_item and use the view-holder pattern:
 * the holder filled on first inflation is stored as the view's tag and read back when convertView
 * is recycled.
 */
package order.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.order.R;

import java.util.List;

/**
 * Spinner选择业务类型适配器
 */
public class BusinessSpinnerAdapter extends BaseAdapter {
    public Context context;
    public List<BusinessInfo> items;

    public BusinessSpinnerAdapter(Context context, List<BusinessInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields an empty spinner rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerHolder holder = null;
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.order_list_more_spinner_item, null);
            holder = new SpinnerHolder();
            holder.label = (TextView) convertView.findViewById(R.id.search_spinner_item);
            holder.divider = convertView.findViewById(R.id.spinner_divider);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerHolder) convertView.getTag();
        }
        holder.label.setText(items.get(position).name);
        // Hides the divider only under the last row; with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row instead of on every
     * getView.
     */
    public class SpinnerHolder {
        public TextView label;
        public View divider;
    }
}
