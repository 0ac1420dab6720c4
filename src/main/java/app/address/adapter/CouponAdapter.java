/*
 * Shows coupons in a RecyclerView, each as an OnlineSelectStoreCouponItemView card of fixed size.
 * The card size is converted from dp to pixels once in the constructor, and one LayoutParams
 * object is applied to every bound view. setCoupons swaps the list and redraws everything, and a
 * null list yields zero items.
 */
package app.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.module.address.views.oss.OnlineSelectStoreCouponItemView;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CouponInfo> coupons;
    public ViewGroup.LayoutParams itemLayoutParams;

    public CouponAdapter(Context context) {
        int itemWidth = DensityUtils.dpToPx(context, 161);
        int itemHeight = DensityUtils.dpToPx(context, 97);
        // This single LayoutParams instance is shared by all item views, so changing its fields
        // resizes every card at once.
        itemLayoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this view type.
        OnlineSelectStoreCouponItemView itemView = (OnlineSelectStoreCouponItemView) holder.itemView;
        itemView.setLayoutParams(itemLayoutParams);
        CouponInfo couponInfo = coupons.get(position);
        itemView.setData(couponInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OnlineSelectStoreCouponItemView itemView = new OnlineSelectStoreCouponItemView(parent.getContext());
        return new CouponViewHolder(itemView);
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
