/*
 * Shows promotion wares in a RecyclerView, with every item sized from one shared layout-params
 * object computed once from the screen width.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ScreenDimens;
import app.util.DensityUtils;

import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;
import com.df.module.cms.views.home.homepage.views.OfflineWareShelfItemView;

import java.util.List;

public class OfflineWareShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PromotionWareInfo> offers;

    public ViewGroup.LayoutParams itemLayoutParams;

    public OfflineWareShelfAdapter(Context context) {
        // Three items share the width returned for 20 dp. The +1 offsets the truncating division:
        // for 1060, 1060 / 3 = 353, so each item is 354 px wide. Its height is that width plus 95
        // dp.
        int width = ScreenDimens.getInstance().getWidthMinusDp(20) / 3 + 1;
        int height = width + DensityUtils.dpToPx(context, 95);
        itemLayoutParams = new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getItemCount() {
        return offers == null ? 0 : offers.size();
    }

    /**
     * Exposes the fixed item height, which does not change after construction.
     */
    public int getItemHeight() {
        return itemLayoutParams.height;
    }

    public void setItems(List<PromotionWareInfo> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PromotionWareInfo offer = offers.get(i);
        OfflineWareShelfItemView v = (OfflineWareShelfItemView) holder.itemView;
        // The same params object is set on every bound view, so all items share one size.
        v.setLayoutParams(itemLayoutParams);
        v.setData(offer, i, true, 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OfflineWareShelfViewHolder(new OfflineWareShelfItemView(viewGroup.getContext()));
    }

    public static class OfflineWareShelfViewHolder extends RecyclerView.ViewHolder {

        public OfflineWareShelfViewHolder(View itemView) {
            super(itemView);
        }
    }

}
