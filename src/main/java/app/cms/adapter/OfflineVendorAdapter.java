/*
 * Shows OfflineVendorBean entries as image cells and pads the list with blank entries until its
 * size is a multiple of three, so rows of three come out full. Padding happens both in the
 * constructor and in setItems and writes into the caller's list. Each bind sets the image and a
 * click listener that sends the entry's url to GANavigator; placeholders have empty urls, so
 * tapping them does nothing.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.cms.bean.resp.OfflineVendorBean;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;
import cms.databinding.ScanbarCodepageVenderItemBinding;

import java.util.List;

public class OfflineVendorAdapter extends RecyclerView.Adapter<OfflineVendorAdapter.OfflineVendorViewHolder> {
    public Context context;
    public List<OfflineVendorBean> items;

    public OfflineVendorAdapter(Context context, List<OfflineVendorBean> items) {
        this.context = context;
        this.items = items;
        // The caller's list itself gains the placeholders, and it must be non-null and allow add.
        padItems(items);
    }

    private void padItems(List<OfflineVendorBean> items) {
        // Appends empty placeholder entries to the list
        int value = items.size() % 3;
        // A single placeholder object fills both added slots when two are needed.
        OfflineVendorBean vendorBean = new OfflineVendorBean();
        vendorBean.imgUrl = "";
        vendorBean.url = "";
        if (value != 0) {
            items.add(vendorBean);
        }
        if (value == 1) {
            items.add(vendorBean);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(OfflineVendorViewHolder holder, int position) {
        final OfflineVendorBean vendor = items.get(position);
        // Ratio and scale type are reapplied on every bind, so placeholder cells keep the same
        // shape as real ones.
        OfflineVendorViewHolder.getBinding(holder).vendorImage.setAspectRatio(3);
        OfflineVendorViewHolder.getBinding(holder).vendorImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        OfflineVendorViewHolder.getBinding(holder).vendorImage.setImageUrl(vendor.imgUrl);
        // The listener is replaced on each bind, so the captured vendor matches the entry now at
        // this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Placeholders carry an empty url and are skipped here.
                if (!TextUtils.isEmpty(vendor.url)) {
                    GANavigator.getInstance().forward(vendor.url);
                }

            }
        });
    }

    @Override
    public OfflineVendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself.
        ScanbarCodepageVenderItemBinding binding =
                ScanbarCodepageVenderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfflineVendorViewHolder(binding);
    }

    public static class OfflineVendorViewHolder extends RecyclerView.ViewHolder {

        public static ScanbarCodepageVenderItemBinding getBinding(OfflineVendorViewHolder holder) {
            return holder.binding;
        }

        public ScanbarCodepageVenderItemBinding binding;

        public OfflineVendorViewHolder(ScanbarCodepageVenderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Pads the given list again. An already padded list gains no more placeholders.
     */
    public void setItems(List<OfflineVendorBean> items) {
        // The new reference is stored before padding, so the adapter and the caller see the same
        // padded list.
        this.items = items;
        padItems(items);
        notifyDataSetChanged();
    }
}
