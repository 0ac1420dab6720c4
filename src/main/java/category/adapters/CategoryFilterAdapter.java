/*
 * Backs a dropdown of CategoryFilterView.FilterOption entries, marking the option whose value
 * equals selectedValue with the main app color and a check icon while the others get a dark text
 * color and no icon. It uses the same row layout as the business spinner, caches the row's views
 * in a ViewHolder on the view tag, and keeps the divider's space but hides it on the final row.
 */
package category.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.module.category.R;
import com.df.module.category.views.CategoryFilterView;

import java.util.List;

public class CategoryFilterAdapter extends BaseAdapter {
    public Context context;
    public List<CategoryFilterView.FilterOption> items;
    /**
     * Must be non-null before rows are bound, because getView calls equals on it; the match is by
     * string content, so "2" and "02" are different options.
     */
    public String selectedValue;
    public int type;

    public void setSelectedValue(String value) {
        this.selectedValue = value;
    }

    public CategoryFilterAdapter(Context context, List<CategoryFilterView.FilterOption> items,int type) {
        this.context = context;
        this.items = items;
        this.type=type;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.search_all_choose_spinner_item_view, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.choose_name);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.choose_icon);
            viewHolder.dividerView = convertView.findViewById(R.id.spinner_divider_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        CategoryFilterView.FilterOption item = items.get(position);
        // A null entry skips the label and color updates and only hides the icon.
        if (item != null) {
            viewHolder.nameView.setText(item.label);
            if (selectedValue.equals(item.value)) {
                // Both branches set the text color explicitly, since a recycled row may arrive
                // colored from a previously selected option.
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_app_main));
                viewHolder.iconView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_222222));
            }
        } else {
            viewHolder.iconView.setVisibility(View.GONE);
        }
        // 分割线
        if (position == items.size() - 1) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    
    public class ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public View dividerView;
    }
}
