/*
 * Fills a list of delivery methods with one row per RespKV entry. The constructor takes one store
 * name and address, which every row shares. getView reuses inflated rows through an ItemHolder
 * kept in the view tag, then sets the method label, the store and address rows, and the checked
 * mark from each entry.
 */
package app.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespKV;

import java.util.List;

public class DeliveryMethodAdapter extends BaseAdapter {

    public Context context;
    public List<RespKV> kvList;
    public String storeName;
    public String address;

    public DeliveryMethodAdapter(Context context, List<RespKV> kvList, String storeName, String address) {
        this.context = context;
        this.kvList = kvList;
        this.storeName = storeName;
        this.address = address;
    }

    @Override
    public RespKV getItem(int position) {
        return kvList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return kvList == null ? 0 : kvList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View view;
        // Rows are inflated and their child views looked up only once; a recycled row gets its
        // holder back from the tag set here.
        if (convertView == null) {
            holder = new ItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_delivery_method_item, parent, false);
            holder.methodNameView = view.findViewById(R.id.item_view_method_name);
            holder.storeNameView = view.findViewById(R.id.item_view_store_name);
            holder.addressView = view.findViewById(R.id.item_view_delivery_address);
            holder.checkedView = view.findViewById(R.id.item_view_choosed);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }
        RespKV kv = kvList.get(position);
        // A null entry leaves its recycled row exactly as the last binding left it.
        if (kv != null) {
            holder.methodNameView.setText(kv.value);
            // Only the entry whose key is "2" shows the store rows; for storeName "Main" the name
            // row reads "[Main]". Both visibilities are set in each branch because a recycled row
            // keeps what its last binding left.
            if ("2".equals(kv.key)) {
                holder.storeNameView.setVisibility(View.VISIBLE);
                holder.addressView.setVisibility(View.VISIBLE);
                holder.storeNameView.setText(String.format("[%1$s]", storeName));
                holder.addressView.setText(String.format("地址：%1$s", address));
            } else {
                holder.storeNameView.setVisibility(View.GONE);
                holder.addressView.setVisibility(View.GONE);
            }
            // The checked mark shows only when flag equals "1"; any other value, null included,
            // hides it.
            if ("1".equals(kv.flag)) {
                holder.checkedView.setVisibility(View.VISIBLE);
            } else {
                holder.checkedView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public static class ItemHolder {
        public TextView methodNameView;
        public TextView storeNameView;
        public TextView addressView;
        public ImageView checkedView;
    }
}
