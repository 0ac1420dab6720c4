/*
 * Lists the wares that cannot be delivered in a chosen time slot, taking them from the
 * unAvailableItems of a RespTimeList. Each bind sets the ware name, with a rounded label in front
 * for gifts and coupons. It then sets the image, spec, quantity and reason text, and styles the
 * reason box by wareUnavailableType. setDeliveryInfo swaps in another slot's list and refreshes
 * all rows.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespShipUnavailableWare;
import com.df.module.trade.bean.resp.checkout.RespTimeList;

import trade.databinding.OrderDeliveryWareListItemBinding;

import app.span.RoundedBackgroundSpan;
import app.util.DensityUtil;
import app.util.DensityUtils;

import java.util.List;

public class UnavailableWareAdapter extends RecyclerView.Adapter<UnavailableWareAdapter.WareViewHolder> {

    public Context context;
    public List<RespShipUnavailableWare> wares;
    public RespTimeList deliveryInfo;
    public int imageSize;
    public boolean enabled = true;
    public OnWareClickListener listener;

    /**
     * deliveryInfo must not be null here, since its list is read at once; setDeliveryInfo, by
     * contrast, ignores null.
     */
    public UnavailableWareAdapter(Context context, RespTimeList deliveryInfo) {
        this.context = context;
        this.deliveryInfo = deliveryInfo;
        this.wares = deliveryInfo.unAvailableItems;
        // 74 dp converted to pixels once and used as both width and height for every image load.
        this.imageSize = DensityUtils.dpToPx(context,74);
    }

    @Override
    public int getItemCount() {
        // A null unAvailableItems list shows no rows.
        return wares == null ? 0 : wares.size();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull WareViewHolder holder, int position) {
        RespShipUnavailableWare ware = wares.get(position);
        // A null entry leaves its recycled row unchanged.
        if (ware != null) {
            if (ware.wareType == 2 || ware.wareType == 3) {// 赠品和礼券
                String showTxt;
                // The label text is chosen by type. The span covers only the label's characters: a
                // two-character label followed by the name spans indices 0 to 2.
                if (ware.wareType == 2) {
                    showTxt = context.getString(R.string.cart_gift);
                } else {
                    showTxt = context.getString(R.string.ware_has_exchange);
                }
                SpannableString spannableString = new SpannableString(showTxt + ware.name);
                RoundedBackgroundSpan backgroundSpan = new RoundedBackgroundSpan(context, Color.parseColor("#ffffff"),
                        context.getResources().getColor(R.color.color_app_main), 7, showTxt, true);
                backgroundSpan.setTextSize((int) DensityUtil.spToPx(context, 11.0F));
                // SPAN_INCLUSIVE_EXCLUSIVE extends the label span over text inserted at its start
                // but not at its end, so the name stays unstyled.
                spannableString.setSpan(backgroundSpan, 0, showTxt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                WareViewHolder.getBinding(holder).shipWareName.setText(spannableString);
            } else {
                WareViewHolder.getBinding(holder).shipWareName.setText(ware.name);
            }
            WareViewHolder.getBinding(holder).shipWareImage.setImageUrl(ware.imgUrl, imageSize, imageSize);
            WareViewHolder.getBinding(holder).shipTimeAlertTip.setText(ware.wareUnavailableTypeDesc);
            //规格
            WareViewHolder.getBinding(holder).shipWareSpec.setText(ware.packingSpecification);
            //数量
            String qtyStr = context.getString(R.string.qty_string, ware.count);
            WareViewHolder.getBinding(holder).shipWareCount.setText(qtyStr);

            // Type 1 gives the box the same background and text color as a status 2 slot
            // description. A ware with zero stock shows the sold-out cover instead of the box.
            // Type 2 always shows the box with the common_f2f2f2_2 background, black text, its
            // icon and no cover. Any other type leaves cover, box and icon as the recycled row
            // last had them.
            if (ware.wareUnavailableType == 1) {
                WareViewHolder.getBinding(holder).shipTimeAlertLayout.setBackgroundResource(R.drawable.common_fbe4e2_2);
                WareViewHolder.getBinding(holder).shipTimeAlertTip.setTextColor(context.getColor(R.color.color_cc2b1e));
                WareViewHolder.getBinding(holder).shipTimeAlertImage.setVisibility(View.GONE);
                if (ware.stock == 0) {
                    WareViewHolder.getBinding(holder).soldOutCover.setVisibility(View.VISIBLE);
                    WareViewHolder.getBinding(holder).shipTimeAlertLayout.setVisibility(View.GONE);
                } else {
                    WareViewHolder.getBinding(holder).soldOutCover.setVisibility(View.GONE);
                    WareViewHolder.getBinding(holder).shipTimeAlertLayout.setVisibility(View.VISIBLE);
                }
            } else if (ware.wareUnavailableType == 2) {
                WareViewHolder.getBinding(holder).soldOutCover.setVisibility(View.GONE);
                WareViewHolder.getBinding(holder).shipTimeAlertLayout.setVisibility(View.VISIBLE);
                WareViewHolder.getBinding(holder).shipTimeAlertLayout.setBackgroundResource(R.drawable.common_f2f2f2_2);
                WareViewHolder.getBinding(holder).shipTimeAlertTip.setTextColor(context.getColor(R.color.black));
                WareViewHolder.getBinding(holder).shipTimeAlertImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public WareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        OrderDeliveryWareListItemBinding view = OrderDeliveryWareListItemBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false);
        return new WareViewHolder(view);
    }

    /**
     * Replaces the ware list with the new slot's unAvailableItems; a null slot is ignored and the
     * current list stays.
     */
    public void setDeliveryInfo(RespTimeList deliveryInfo) {
        if (deliveryInfo != null) {
            this.deliveryInfo = deliveryInfo;
            this.wares = deliveryInfo.unAvailableItems;
            notifyDataSetChanged();
        }
    }

    public void setOnWareClickListener(OnWareClickListener listener) {
        this.listener = listener;
    }

    public interface OnWareClickListener {
        void onWareClick(int wareId);
    }

    public static class WareViewHolder extends RecyclerView.ViewHolder {

        public OrderDeliveryWareListItemBinding binding;

        public WareViewHolder(OrderDeliveryWareListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static OrderDeliveryWareListItemBinding getBinding(WareViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
