/*
 * Drives a RecyclerView of theme recommendation rows followed by one footer row. Each item's own
 * itemViewType picks header or goods view, and the extra last position is always the footer.
 * appendItems grows the list in place and notifies the inserted range and the footer, so rows
 * already shown are not rebound. Goods cells share one LayoutParams object; header and footer keep
 * their own size.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.module.cms.views.home.ThemeRecommendFooterView;
import com.df.module.cms.views.home.ThemeRecommendGoodsItemView;
import com.df.module.cms.views.home.ThemeRecommendHeaderView;
import app.media.ScreenDimens;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and footer type values; any other itemViewType from an item creates a goods cell.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_FOOTER = 2000;
    /**
     * Starts as an empty list and is only added to, so earlier pages of items stay in place.
     */
    public List<AddOnItemBean> items = new ArrayList<>();
    public ViewGroup.LayoutParams layoutParams;
    public String channelName;
    /**
     * Passed only to the footer view, on each footer bind.
     */
    public boolean childVisible;

    public ThemeRecommendAdapter(Context context) {
        int width = ScreenDimens.getInstance().getScaledPx(30, 2.0f);
        // The height depends on the width computed just above, so these lines must stay in this
        // order.
        int height = ScreenDimens.getInstance().scaleByRatio(173, 266, width);
        layoutParams = new ViewGroup.LayoutParams(width, height);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ThemeRecommendViewHolder(new ThemeRecommendHeaderView(parent.getContext()));
        } else if (viewType == TYPE_FOOTER) {
            return new ThemeRecommendViewHolder(new ThemeRecommendFooterView(parent.getContext()));
        } else {
            return new ThemeRecommendViewHolder(new ThemeRecommendGoodsItemView(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // Headers are items themselves, so their position indexes items directly.
            AddOnItemBean item = items.get(position);
            ((ThemeRecommendHeaderView) holder.itemView).setData(item);
        } else if (type == TYPE_FOOTER) {
            ((ThemeRecommendFooterView) holder.itemView).setChildVisible(childVisible);
        } else {
            AddOnItemBean item = items.get(position);
            ((ThemeRecommendGoodsItemView) holder.itemView).setLayoutParams(layoutParams);
            ((ThemeRecommendGoodsItemView) holder.itemView).setData(position, channelName, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position has no item behind it; asking items for it would be out of range.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            // Example: with 5 items the count is 6, positions 0 to 4 read their item's type and
            // position 5 is the footer.
            return items.get(position).itemViewType;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields a count of 1, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    public void appendItems(String channelName, List<AddOnItemBean> items, boolean childVisible) {
        // A null or empty batch changes nothing, not even channelName or childVisible.
        if (items == null || items.size() == 0) {
            return;
        }
        this.channelName = channelName;
        this.childVisible = childVisible;
        int start = this.items.size();
        this.items.addAll(items);
        // The new rows go in ahead of the footer, which is rebound for the new childVisible.
        notifyItemRangeInserted(start, items.size());
        // Example: with 4 items and 3 appended, positions 4 to 6 are inserted and the footer, now
        // at 7, is rebound.
        notifyItemChanged(this.items.size());
    }

    public static class ThemeRecommendViewHolder extends RecyclerView.ViewHolder {
        public ThemeRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
