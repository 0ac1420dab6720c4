/*
 * Feeds SearchableBusiness entries into navigator spinner rows, coloring the name of the entry
 * whose businessCode matches selectedCode in the main app color and every other name in a fixed
 * light gray. Rows are recycled through a ViewHolder kept in the view tag, and the last row drops
 * its divider.
 */
package category.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.framework.module.bean.category.SearchableBusiness;
import com.df.module.category.R;

import java.util.List;

public class NavigatorSpinnerAdapter extends BaseAdapter {

	public Context context;
	
	public List<SearchableBusiness> businesses;

	/**
	 * Fixed at construction; there is no setter, so a different selection needs a new adapter or a
	 * direct field write.
	 */
	public int selectedCode;
	
	public NavigatorSpinnerAdapter (Context context, List<SearchableBusiness> businesses, int selectedCode){
		this.context = context;
		this.businesses = businesses;
		this.selectedCode = selectedCode;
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
        	convertView = View.inflate(context, R.layout.search_navigator_spinner_item, null);
        	viewHolder = new ViewHolder();
        	viewHolder.nameView = (TextView) convertView.findViewById(R.id.search_spinner_item);
        	viewHolder.dividerView = convertView.findViewById(R.id.spinner_divider);
        	convertView.setTag(viewHolder);
        } else {
        	viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.nameView.setText(businesses.get(position).businessName);
        // The int is turned into its decimal string before comparing, so selectedCode 3 matches
        // businessCode "3" but not "03".
        if (String.valueOf(selectedCode).equals(businesses.get(position).businessCode)) {
        	viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_app_main));
        } else {
        	viewHolder.nameView.setTextColor(Color.parseColor("#CCCCCC"));
        }
        
        // 分割线
        if (position == businesses.size() - 1) {
        	// GONE removes the divider's space entirely on the last row, unlike INVISIBLE.
        	viewHolder.dividerView.setVisibility(View.GONE);
        } else {
        	viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

	public class ViewHolder {
		public TextView nameView;
		public View dividerView;
	}
}
