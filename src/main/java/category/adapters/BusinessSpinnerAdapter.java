/*
 * Adapts a list of SearchableBusiness entries into spinner rows that show each business name, a
 * check icon only on the row whose position equals selectedIndex, and a divider under every row
 * but the last. Row views are inflated once and then reused through a ViewHolder stored in the
 * view's tag.
 */
package category.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.module.category.R;

import java.util.List;

public class BusinessSpinnerAdapter extends BaseAdapter {

	public Context context;
	
	public List<SearchableBusiness> businesses;

	/**
	 * Defaults to 0, so the first row carries the icon until another index is set; setting it does
	 * not redraw rows already shown.
	 */
	public int selectedIndex;
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public BusinessSpinnerAdapter (Context context, List<SearchableBusiness> businesses){
		this.context = context;
		this.businesses = businesses;
	}
	
	@Override
	public int getCount() {
		return this.businesses == null ? 0 : businesses.size();
	}

	@Override
	public Object getItem(int position) {
		return businesses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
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
        
        // The name is set on every bind because a reused view still holds the text of the row it
        // last showed.
        viewHolder.nameView.setText(businesses.get(position).businessName);
		if (selectedIndex == position) {
			viewHolder.iconView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.iconView.setVisibility(View.GONE);
        }        
        // 分割线
        if (position == businesses.size() - 1) {
        	// INVISIBLE rather than GONE keeps the divider's space on the last row, so that row is
        	// laid out like the others.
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
