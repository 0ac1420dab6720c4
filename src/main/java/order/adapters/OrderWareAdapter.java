/*
 * Lists the wares of one FrontOrderVO, each row showing image, name, combo contents and, when the
 * count is positive, quantity and price. The ware list is read from order.itemList once in the
 * constructor. A later reassignment of that field is therefore not seen, though changes inside the
 * same list object are. bindWare, which is public and final, does all the per-row work and takes a
 * binding directly rather than a holder.
 */
package order.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.module.order.R;

import java.util.List;

import app.text.StringHelper;

import order.binding.ItemOrderPickUpCodeBinding;

public class OrderWareAdapter extends RecyclerView.Adapter<OrderWareAdapter.WareHolder> {
    public Context context;
    public List<OrderWareListBean> wares;
    public FrontOrderVO order;

    public OrderWareAdapter(Context context, FrontOrderVO order) {
        this.context = context;
        this.order = order;
        // A null order leaves wares null, which getItemCount reports as an empty list.
        if(order != null) {
            wares = order.itemList;
        } else {
            wares = null;
        }

    }

    @Override
    public int getItemCount() {
        return wares == null ? 0 : wares.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WareHolder wareHolder, int position) {
        // position is always below wares.size(), since getItemCount returns 0 when wares is null.
        OrderWareListBean ware = wares.get(position);
        bindWare(ware, wareHolder.getBinding(wareHolder));
    }

    @NonNull
    @Override
    public WareHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemOrderPickUpCodeBinding binding = ItemOrderPickUpCodeBinding.inflate(inflater, viewGroup, false);
        return new WareHolder(binding);
    }

    public final void bindWare(OrderWareListBean ware, ItemOrderPickUpCodeBinding binding) {

        binding.proImage.setImageUrl(ware.wareImg);
        binding.proNameText.setText(ware.wareName);

        OrderWareListBean.OrderWarePropertyVO property = ware.orderWarePropertyVO;
        if(property != null) {
            // The combo container gets the sub-item list along with the ware count cast to int.
            binding.comboWareContainer.setData(property.comboSunVOList, (int) ware.wareCount);
        } else {
            binding.comboWareContainer.setVisibility(View.GONE);
        }

        // Count and price are only shown when wareCount is above zero.
        if(ware.wareCount > 0) {
            binding.proCountText.setVisibility(View.VISIBLE);
            // qty_string is a format resource that takes wareCount as its argument.
            String qtyString = context.getString(R.string.qty_string, ware.wareCount);
            binding.proCountText.setText(qtyString);
            long price = ware.afterDiscountPrice; // 价钱取个位是分的形式
            // Multiplying by 0.01 converts the minor unit into the main unit; for example, 1990
            // becomes 19.9, which is formatted by StringHelper.formatPrice and appended after the
            // common_rmb text.
            binding.proPriceText.setText(context.getString(R.string.common_rmb)
                    .concat(StringHelper.formatPrice(price * 0.01)));

            // 是否显示中划线
            if(ware.lineation) {
                // setFlags replaces every paint flag, so anti-aliasing is set in both branches and
                // only strikethrough differs between them.
                binding.proPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                binding.proPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            }
        } else {
            // The texts are emptied rather than hidden, so both views keep their space in the row.
            binding.proCountText.setText("");
            binding.proPriceText.setText("");
        }
    }

    public static class WareHolder extends RecyclerView.ViewHolder {
        public ItemOrderPickUpCodeBinding binding;

        public WareHolder(ItemOrderPickUpCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemOrderPickUpCodeBinding getBinding(WareHolder holder) {
            return holder.binding;
        }
    }
}
