/*
 * Shows store coupons in a RecyclerView, with all items sized by one shared layout-params object
 * whose width depends on how many coupons there are. setCoupons copies the given coupons into the
 * adapter's own list, picks the width and redraws. Each item gets its coupon, the sourceId and its
 * position.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ScreenDimens;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.module.cms.views.home.homepage.views.StoreCouponItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Created empty in the constructor; this class only clears and refills it afterwards.
     */
    public List<CouponInfo> coupons;
    public ViewGroup.LayoutParams itemLayoutParams;
    public long sourceId;

    public StoreCouponAdapter(Context context) {
        this.context = context;
        coupons = new ArrayList<>();
        int width = DensityUtils.dpToPx(context, 282);
        int height = DensityUtils.dpToPx(context, 115);
        itemLayoutParams = new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public void setCoupons(List<CouponInfo> coupons, long sId) {
        this.sourceId = sId;
        this.coupons.clear();
        // The caller's list is copied, so later changes to it do not affect this adapter.
        this.coupons.addAll(coupons);
        if (this.coupons.size() == 1) { // 如果只有1个，宽度占满全屏，需要留出屏幕边距10
            // With one coupon, the item spans the width given for 20 dp; with two or more, each
            // item is 282 dp wide.
            itemLayoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(20);
        } else {
            itemLayoutParams.width = DensityUtils.dpToPx(context, 282);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        CouponInfo c = coupons.get(i);
        StoreCouponItemView contentView = (StoreCouponItemView) holder.itemView;
        // The width is changed before notifyDataSetChanged, so every rebound item receives the
        // current size.
        contentView.setLayoutParams(itemLayoutParams);
        contentView.setData(c, sourceId, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StoreCouponViewHolder(new StoreCouponItemView(viewGroup.getContext()));
    }

    public static class StoreCouponViewHolder extends RecyclerView.ViewHolder {
        public StoreCouponViewHolder(View itemView) {
            super(itemView);
        }
    }

}
