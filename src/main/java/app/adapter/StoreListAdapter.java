package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.module.address.views.AddressStoreInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores of the store picker, one row each (logo and name); the selected store's row is drawn
 * as the current one.
 */
public class StoreListAdapter extends BaseAdapter {

    private final Context context;
    private final List<StoreInfo> stores = new ArrayList<>();
    private StoreInfo selectedStore;

    public StoreListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StoreInfo> stores, StoreInfo selectedStore) {
        this.stores.clear();
        if (stores != null) {
            this.stores.addAll(stores);
        }
        this.selectedStore = selectedStore;
        notifyDataSetChanged();
    }

    /** The store at position, null outside the list. */
    public StoreInfo getStore(int position) {
        return position >= 0 && position < stores.size() ? stores.get(position) : null;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return getStore(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressStoreInfoView row = convertView instanceof AddressStoreInfoView
                ? (AddressStoreInfoView) convertView : new AddressStoreInfoView(context, position);
        StoreInfo store = stores.get(position);
        String logo = store.storeLogo;
        String name = store.storeName;
        // A mapped store shows its main mapping store's logo and name, as the other store lists do.
        if (store.mappingType != 0) {
            StoreMappingInfo mainStore = store.getMappingListMainStore();
            if (mainStore != null) {
                logo = mainStore.logo;
                name = mainStore.otherName;
            }
        }
        boolean selected = selectedStore != null && TextUtils.equals(selectedStore.storeId, store.storeId);
        row.setImageUrlAndStoreName(logo, name, selected);
        return row;
    }
}
