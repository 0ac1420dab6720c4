/*
 * Supplies a RecyclerView with coupon cards, each a BrandCouponItemView with a fixed size of 170
 * by 88 dp converted to pixels. setItems replaces the contents in place and triggers a full
 * refresh. onCreateViewHolder wraps a new item view in a bare holder, and onBindViewHolder applies
 * the shared size and the coupon at that position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.module.cms.views.memeber.BrandCouponItemView;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CouponInfo> items;
    /**
     * One LayoutParams instance, built in the constructor and assigned to every bound card.
     */
    public ViewGroup.LayoutParams layoutParams;

    public BrandCouponAdapter(Context context) {
        items = new ArrayList<>();
        int measuredWidth = DensityUtils.dpToPx(context, 170);
        int measuredHeight = DensityUtils.dpToPx(context, 88);
        layoutParams = new ViewGroup.LayoutParams(measuredWidth, measuredHeight);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(new BrandCouponItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandCouponItemView itemView = (BrandCouponItemView) holder.itemView;
        itemView.setLayoutParams(layoutParams);
        itemView.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The argument must not be null, because ArrayList.addAll throws on null. The adapter keeps
     * its own list and copies the caller's elements into it, so later changes to the caller's list
     * are not seen.
     */
    public void setItems(List<CouponInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
