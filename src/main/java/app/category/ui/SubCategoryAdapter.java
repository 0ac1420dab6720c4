/*
 * Lists sub-categories (Classify3) by name and colors the selected one with the highlight color,
 * reusing row views through SubCategoryHolder tags. setData replaces the owned list and refreshes,
 * while setSelectedPosition only records the choice for the next bind.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify3;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public List<Classify3> categories;//二级分类

    public SubCategoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.categories = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list, so a null dataList just empties it.
     */
    public void setData(List<Classify3> dataList) {
        categories.clear();
        if (dataList != null) {
            categories.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {

        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubCategoryHolder holder;

        if (convertView == null) {
            // The row is inflated without a parent, and the holder is kept as the view tag.
            convertView = inflater.inflate(R.layout.category_sub_menu_list_item, null);
            holder = new SubCategoryHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.category_sub_name);


            convertView.setTag(holder);
        } else {
            holder = (SubCategoryHolder) convertView.getTag();
        }

        // The list is read without a range check, so position must be below getCount.
        holder.nameText.setText(categories.get(position).categoryName);


        // Both branches set a color, so a recycled row drops an earlier highlight.
        if (selectedPosition == position) {
            holder.nameText.setTextColor(Color.parseColor("#e96113"));
        } else {
            holder.nameText.setTextColor(Color.BLACK);
        }

        return convertView;
    }

    public static class SubCategoryHolder {
        public TextView nameText;
    }
}
