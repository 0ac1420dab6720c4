/*
 * Shows coupon cells, one NearbyCouponItemView per config entry, passing each entry's coupon, the
 * shared activityId and the position. All cells share one LayoutParams object with a fixed 115 dp
 * height. setData sets that object's width from the number of coupons: 282 dp when there are
 * several, and the ScreenDimens getWidthMinusDp(20) value otherwise.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.NearbyCouponItemView;

import java.util.List;

import app.media.ScreenDimens;
import app.util.DensityUtils;

/**
 * 优惠券
 */
public class NearbyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<IndexConfigPo> configList;
    public long activityId;

    public Context context;
    /**
     * The constructor sets this object to 282 by 115 dp, and setData resets its width each time;
     * the same instance is handed to every cell.
     */
    public ViewGroup.LayoutParams layoutParams;

    public NearbyCouponAdapter(Context context) {
        this.context = context;
        int w = DensityUtils.dpToPx(context,282);
        int h = DensityUtils.dpToPx(context,115);
        layoutParams = new ViewGroup.LayoutParams(w,h);
    }

    @Override
    public int getItemCount() {
        if (configList == null){
            return 0;
        }
        return configList.size();
    }

    public void setData(List<IndexConfigPo> configList,long activityId) {
        this.configList = configList;
        this.activityId = activityId;
        // For example, 3 coupons give 282 dp per cell, while a single coupon, an empty list or a
        // null list takes the getWidthMinusDp(20) value. The width is set before
        // notifyDataSetChanged so that the rebinds use it.
        if (configList != null && configList.size() > 1){
            layoutParams.width = DensityUtils.dpToPx(context,282);
        }else {
            layoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(20);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NearbyCouponItemView couponItemView = (NearbyCouponItemView) holder.itemView;
        // Reapplying the shared params on each bind lets recycled cells pick up a width changed by
        // a later setData.
        couponItemView.setLayoutParams(layoutParams);
        IndexConfigPo indexConfigPo = configList.get(position);
        // Only the entry's coupon is passed on, together with the activity id and position given
        // to setData.
        couponItemView.setData(indexConfigPo.coupon,activityId,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NearbyCouponViewHolder(new NearbyCouponItemView(parent.getContext()));
    }

    public static class NearbyCouponViewHolder extends RecyclerView.ViewHolder {

        public NearbyCouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
