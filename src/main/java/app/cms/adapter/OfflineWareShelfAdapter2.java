/*
 * Lays out PromotionWareInfo entries as OfflineWareShelfItemView cells, all sharing one
 * LayoutParams object. Cell width is a third of the screen width minus 20 dp plus one pixel, and
 * height is that width plus 95 dp. getItemHeight exposes the shared height to callers, and
 * setWares replaces the list and redraws every cell.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;
import com.df.module.cms.views.home.homepage.views.OfflineWareShelfItemView;
import app.media.ScreenDimens;
import app.util.DensityUtils;

import java.util.List;

public class OfflineWareShelfAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PromotionWareInfo> wares;
    public ViewGroup.LayoutParams layoutParams;

    public OfflineWareShelfAdapter2(Context context) {
        // Example: if getWidthMinusDp(20) returns 1040, width is 346 + 1 = 347 and height is
        // dp2px(95) + 347.
        int width = ScreenDimens.getInstance().getWidthMinusDp(20) / 3 + 1;
        int height = DensityUtils.dp2px(context, 95) + width;
        layoutParams = new ViewGroup.LayoutParams(width, height);
    }

    /**
     * Reads the shared params, so it reflects the size every cell is given.
     */
    public int getItemHeight() {
        return layoutParams.height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfflineWareShelfViewHolder(new OfflineWareShelfItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return wares == null ? 0 : wares.size();
    }

    public void setWares(List<PromotionWareInfo> wares) {
        this.wares = wares;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromotionWareInfo wareInfo = wares.get(position);
        OfflineWareShelfItemView itemView = (OfflineWareShelfItemView) holder.itemView;
        // Every cell gets the same LayoutParams object, so all cells have one size.
        itemView.setLayoutParams(layoutParams);
        itemView.setData(wareInfo, position, false, 2);
    }

    public static class OfflineWareShelfViewHolder extends RecyclerView.ViewHolder {
        public OfflineWareShelfViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
