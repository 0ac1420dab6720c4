/*
 * Renders one row per store group of checkout wares. setData supplies the groups, the promotion
 * list and storeIndex, then redraws. Each bind builds a fresh MultiTypeAdapter for the row's
 * nested SelfListView and looks up the group's promotion by venderId. It then shows either the
 * first two wares or all of them, depending on isWareGroupOpen. The more button calls toggleWares,
 * which flips isWareGroupOpen on the data object itself, so the expanded or collapsed state
 * survives row recycling and rebinding.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringHelper;
import app.cart.dialog.ToastHelper;

import com.df.framework.views.MultiTypeAdapter;
import com.df.framework.views.SelfListView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespOrderStoreWares;
import com.df.module.trade.bean.resp.checkout.RespPromotionEnjoy;
import com.df.module.trade.bean.resp.checkout.RespWareVO;
import com.df.module.trade.view.holder.CheckoutWareHolderView;

import java.util.List;

public class CheckoutWareAdapter extends RecyclerView.Adapter<CheckoutWareAdapter.WareViewHolder> {
    public Context context;
    public List<RespPromotionEnjoy> promotions;
    public List<RespOrderStoreWares> wares;
    public RespOrderStoreWares selectedWares;
    public int storeIndex;

    public CheckoutWareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // No rows until setData supplies a list.
        return wares == null ? 0 : wares.size();
    }

    /**
     * Does nothing for groups of two or fewer wares. Collapsing shows the first two wares with a
     * down arrow. Expanding shows them all with an up arrow and a toast.
     */
    public final void toggleWares(RespOrderStoreWares storeWares, MultiTypeAdapter adapter, WareViewHolder holder, View view) {
        if (storeWares.wares.size() > 2) {
            if (storeWares.isWareGroupOpen) {
                // subList gives a view of the first two elements of the group's own list.
                adapter.setItems(storeWares.wares.subList(0, 2));
                holder.moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.drawable.base_layer_arrow_down), null);
            } else {
                ToastHelper.showToast(context, null, "全部商品");
                adapter.setItems(storeWares.wares);
                holder.moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.drawable.base_layer_arrow_up), null);
            }
            adapter.notifyDataSetChanged();
            // The flag is flipped after the list change, so the branch above reflects the state
            // before the tap. Keeping it on the data object lets onBindViewHolder restore the same
            // state later.
            storeWares.isWareGroupOpen = !storeWares.isWareGroupOpen;
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(WareViewHolder holder, int position) {
        RespOrderStoreWares storeWares = wares.get(position);
        // A new adapter is made on every bind. The more-button lambda captures this instance, so a
        // toggle changes the list attached to the row at bind time.
        MultiTypeAdapter adapter = new MultiTypeAdapter(context);
        adapter.register(CheckoutWareHolderView.class);
        holder.wareListView.setAdapter(adapter);
        // The nested list neither takes input nor scrolls on its own; the outer RecyclerView does
        // the scrolling.
        holder.wareListView.setEnabled(false);
        holder.wareListView.setNestedScrollingEnabled(false);

        if (storeWares != null) {
            // promotion info
            RespPromotionEnjoy promotionEnjoy = null;
            // Takes the first promotion whose venderId equals the group's. A blank venderId or an
            // empty promotion list means no promotion is shown.
            if (promotions != null && promotions.size() > 0) {
                String id = storeWares.venderId;
                if (!StringHelper.isBlank(id)) {
                    for (RespPromotionEnjoy promotion : promotions) {
                        if (id.equals(promotion.venderId)) {
                            promotionEnjoy = promotion;
                            break;
                        }
                    }
                }
            }

            // A matching promotion is shown only when its showTradeEnjoy flag is set.
            if (promotionEnjoy != null && promotionEnjoy.showTradeEnjoy) {
                holder.promotionText.setVisibility(View.VISIBLE);
                holder.promotionText.setText(promotionEnjoy.promotionDetail);
            } else {
                holder.promotionText.setVisibility(View.GONE);
            }

            // wares info
            List<RespWareVO> wareVOS = storeWares.wares;
            if (wareVOS != null && !wareVOS.isEmpty()) {
                // Example: five wares while collapsed shows two; two wares always shows both, and
                // the button is hidden.
                if (storeWares.wares.size() > 2 && !storeWares.isWareGroupOpen) {
                    adapter.setItems(storeWares.wares.subList(0, 2));
                } else {
                    adapter.setItems(storeWares.wares);
                }
                adapter.notifyDataSetChanged();

                // Sums the quantities of every non-null ware, including hidden ones; for example,
                // quantities 2, 1 and 3 give 6 for item_total.
                int count = 0;
                for (RespWareVO vo : storeWares.wares) {
                    if (vo != null) {
                        count += vo.count;
                    }
                }
                holder.countText.setText(String.format(context.getString(R.string.item_total), count));

                if (storeWares.wares.size() > 2) {
                    holder.moreButton.setVisibility(View.VISIBLE);
                    holder.moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(storeWares.isWareGroupOpen ? R.drawable.base_layer_arrow_up : R.drawable.base_layer_arrow_down), null);
                } else {
                    holder.moreButton.setVisibility(View.GONE);
                }

                // The listener is set even when the button is hidden; toggleWares ignores groups
                // of two or fewer wares.
                holder.moreButton.setOnClickListener(v -> toggleWares(storeWares, adapter, holder, v));
            } else {
                // An empty group clears the nested list and the count and hides the button. The
                // promotion text was already set above.
                adapter.setItems(null);
                holder.countText.setText("");
                holder.moreButton.setVisibility(View.GONE);
            }
        } else {
            adapter.setItems(null);
            holder.countText.setText("");
            holder.moreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public WareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_store_parent, parent, false);
        return new CheckoutWareAdapter.WareViewHolder(itemView);
    }

    public void setData(List<RespOrderStoreWares> wares, List<RespPromotionEnjoy> promotions, int storeIndex) {
        this.wares = wares;
        this.promotions = promotions;
        this.storeIndex = storeIndex;
        notifyDataSetChanged();
    }

    public static class WareViewHolder extends RecyclerView.ViewHolder {
        public SelfListView wareListView;
        public TextView moreButton;
        public TextView countText;
        public TextView promotionText;

        public WareViewHolder(View itemView) {
            super(itemView);

            wareListView = itemView.findViewById(R.id.order_wareListView);
            moreButton = itemView.findViewById(R.id.order_confirm_ware_more);
            countText = itemView.findViewById(R.id.order_confirm_ware_count);
            promotionText = itemView.findViewById(R.id.tv_promotion_info);
        }
    }
}
