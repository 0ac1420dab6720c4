/*
 * Lists phone area codes as TextViews built in code rather than inflated. Each view shows the
 * country's full name, a space and its telephone code. The list starts as an empty ArrayList.
 */
package app.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.PhoneAreaBean;
import com.df.module.address.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区号adapter
 */
public class PhoneAreaAdapter extends BaseAdapter {

    public List<PhoneAreaBean> areas;
    public Context context;

    public PhoneAreaAdapter(Context context) {
        this.context = context;
        areas = new ArrayList<>();
    }

    /**
     * Clears the current list object in place. If a list was passed to setAreas, that is the
     * caller's own list.
     */
    public void clear() {
        areas.clear();
        notifyDataSetChanged();
    }

    public void setAreas(List<PhoneAreaBean> areas) {
        // Only the reference is swapped, with no notifyDataSetChanged, so the view shows the new
        // data after a later refresh.
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView textView ;

        // A recycled view already has its layout params, 12 dp padding and black text. Only the
        // background and the text are set for it below.
        if(convertView != null){
            textView = (TextView) convertView;
        }else{
            textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            int padding = DensityUtils.dpToPx(context, 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(context.getColor(R.color.black));
        }

        PhoneAreaBean area = areas.get(position);

        textView.setBackgroundResource(R.drawable.selector_for_area_spinner);
        textView.setText(area.getCountryFullName() + " " + area.getCountryTelCode());

        return textView;
    }
}
