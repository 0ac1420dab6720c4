/*
 * Shows a list of top-level categories, one row per Classify2, with one row marked as selected.
 * Callers replace the rows through setData and choose the marked row through setSelectedPosition.
 * getView reads both on every bind and reuses row views through MainMenuHolder tags.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.text.StringHelper;

import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify2;

import java.util.ArrayList;
import java.util.List;

public class MainMenuAdapter extends BaseAdapter {

    public LayoutInflater inflater;


    /**
     * The adapter owns this list, and setData refills it, so later changes to the caller's list do
     * not reach the adapter.
     */
    public List<Classify2> classifies;


    public MainMenuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        classifies = new ArrayList<>();
    }

    /**
     * The list is cleared before copying, so a null dataList leaves an empty list and getCount
     * returns 0.
     */
    public void setData(List<Classify2> dataList) {
        classifies.clear();
        if (dataList != null) {
            classifies.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * This does not call notifyDataSetChanged, so the highlight moves only when rows are next
     * bound, for example after setData.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {

        return classifies.size();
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
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MainMenuHolder holder;

        if (convertView == null) {
            // The row is inflated without a parent, and the holder is stored as the view tag so
            // recycled rows skip the view lookups.
            convertView = inflater.inflate(R.layout.category_main_menu_list_item, null);
            holder = new MainMenuHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.category_name);
            holder.iconView = (ImageView) convertView.findViewById(R.id.category_icon);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.category_layout_item);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);

            convertView.setTag(holder);
        } else {
            holder = (MainMenuHolder) convertView.getTag();
        }

        Classify2 category = null;

        // An out-of-range position leaves category null, and the recycled row then keeps its previous
        // content.
        if (position < classifies.size()) {
            category = classifies.get(position);
        }

        if (category != null) {

            // Both branches set the text color, background and line visibility, so a recycled row
            // never keeps an earlier row's selection styling.
            if (selectedPosition == position) {
                holder.nameText.setTextColor(Color.parseColor("#e96113"));
                holder.itemLayout.setBackgroundColor(Color.WHITE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setTextColor(Color.BLACK);
                holder.itemLayout.setBackgroundColor(Color.TRANSPARENT);
                holder.bottomLine.setVisibility(View.GONE);
            }

            String name = category.categoryName;
            // A null or blank name shows as empty text.
            name = StringHelper.isBlank(name) ? "" : name;
            holder.nameText.setText(name);
        }

        return convertView;
    }


    public static class MainMenuHolder {
        public TextView nameText;
        public View bottomLine;
        public RelativeLayout itemLayout;
        public ImageView iconView;
    }
}
