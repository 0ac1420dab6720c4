/*
 * Shows OfflineFuncBean entries as rows inflated from ScanbarCodepageFuncItemBinding, each with a
 * title, an icon and an optional mark image. Tapping a row hands its action to GANavigator when
 * the action is not empty. The list comes in through the constructor or setItems, and both icon
 * dimensions are fixed once at 32 dp converted to pixels.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.cms.bean.resp.OfflineFuncBean;
import com.priberix.garouter.navigator.GANavigator;
import app.util.DensityUtils;
import cms.databinding.ScanbarCodepageFuncItemBinding;

import java.util.List;

public class OfflineFuncAdapter extends RecyclerView.Adapter<OfflineFuncAdapter.OfflineFuncViewHolder> {

    public Context context;
    public List<OfflineFuncBean> items;

    public int iconWidth;
    public int iconHeight;

    public OfflineFuncAdapter(Context context, List<OfflineFuncBean> items) {
        this.context = context;
        this.items = items;
        // Converted once here instead of on every bind; both sides are the same, so icons are
        // requested square.
        this.iconWidth = DensityUtils.dp2px(context, 32);
        this.iconHeight = DensityUtils.dp2px(context, 32);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final OfflineFuncViewHolder holder, int position) {
        final OfflineFuncBean func = items.get(position);
        // The holder's binding gives direct access to the row's views without lookups.
        OfflineFuncViewHolder.getBinding(holder).funcTitle.setText(func.title);
        OfflineFuncViewHolder.getBinding(holder).funcImage.setImageUrl(func.icon, iconWidth, iconHeight);

        // Visibility is set in both branches because holders are reused; a row that once showed a
        // mark would otherwise keep it for an entry without one.
        if (TextUtils.isEmpty(func.smallIcon)) {
            OfflineFuncViewHolder.getBinding(holder).markImage.setVisibility(View.GONE);
        } else {
            OfflineFuncViewHolder.getBinding(holder).markImage.setVisibility(View.VISIBLE);
            OfflineFuncViewHolder.getBinding(holder).markImage.setImageUrl(func.smallIcon);
        }

        // A new listener replaces the old one on every bind, so the captured func always matches
        // the entry now at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null or empty actions make the tap do nothing.
                if (!TextUtils.isEmpty(func.action)) {
                    GANavigator.getInstance().forward(func.action);
                }
            }
        });

    }

    @NonNull
    @Override
    public OfflineFuncViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        ScanbarCodepageFuncItemBinding binding =
                ScanbarCodepageFuncItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfflineFuncViewHolder(binding);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<OfflineFuncBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class OfflineFuncViewHolder extends RecyclerView.ViewHolder {

        public static ScanbarCodepageFuncItemBinding getBinding(OfflineFuncViewHolder holder) {
            return holder.binding;
        }

        /**
         * Set once in the constructor, from the same binding whose root became itemView.
         */
        public ScanbarCodepageFuncItemBinding binding;

        public OfflineFuncViewHolder(ScanbarCodepageFuncItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
