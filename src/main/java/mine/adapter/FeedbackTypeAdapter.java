/*
 * Feeds a list of FeedbackTypeInfo entries to an AdapterView, one FeedbackTypeView per entry.
 * setItems swaps the whole list and triggers a redraw, and a null list reads as zero rows.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.module.mine.bean.resp.FeedbackTypeInfo;
import com.df.module.mine.view.FeedbackTypeView;

import java.util.List;

public class FeedbackTypeAdapter extends BaseAdapter {

    public List<FeedbackTypeInfo> items;
    public Context context;

    public FeedbackTypeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FeedbackTypeInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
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
        // A recycled view is reused only when it is already a FeedbackTypeView; anything else is
        // replaced by a fresh one, which is then filled with the entry at this position.
        FeedbackTypeView view = convertView != null && convertView instanceof FeedbackTypeView ?
                (FeedbackTypeView) convertView : new FeedbackTypeView(context);
        view.setData((FeedbackTypeInfo) getItem(position));
        return view;
    }

}
