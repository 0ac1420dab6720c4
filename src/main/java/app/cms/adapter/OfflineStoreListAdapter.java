/*
 * Backs a flat list of stores with reusable child item views, each full width and 60 dp tall;
 * setStores replaces the whole list and refreshes it.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.module.cms.views.home.OfflineSelectStoreChildItemView;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreListAdapter extends BaseAdapter{

    public Context context;
    public List<StoreInfo> stores;
    public AbsListView.LayoutParams itemLayoutParams;

    public OfflineStoreListAdapter(Context context) {
        this.context = context;
        this.stores = new ArrayList<>();
        itemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 60));
    }

    @Override
    public int getCount() {
        return this.stores != null ? this.stores.size() : 0;
    }

    @Override
    public StoreInfo getItem(int position) {
        return this.stores != null ? this.stores.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setStores(List<StoreInfo> stores) {
        this.stores.clear();
        // The incoming list is copied into the adapter's own list; null or empty input simply
        // leaves the adapter empty.
        if (stores != null && stores.size() > 0)
            this.stores.addAll(stores);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = new OfflineSelectStoreChildItemView(context);
        OfflineSelectStoreChildItemView itemView = (OfflineSelectStoreChildItemView) convertView;
        itemView.setLayoutParams(itemLayoutParams);
        // Items here never show a title and always pass true as the third flag, unlike the
        // expandable adapter, which derives both per group.
        itemView.setData(this.stores.get(position), false, true);
        return convertView;
    }
}
