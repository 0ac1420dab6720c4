/*
 * Shows an order's wares in a horizontal list whose row style depends on how many wares the order
 * has. setOrderList passes a non-null FrontOrderVO to the adapter, which keeps the order and its
 * itemList and rebinds every row. A single ware is drawn as a full-width row with name, price,
 * quantity and the order tip. Two or more are drawn as compact wrap-content tiles with a count
 * badge and an optional label. Tile mode also registers a scroll listener, once per adapter, that
 * asks parent views not to intercept touches while the list scrolls.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ItemTouchListener;
import app.text.StringHelper;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.module.order.R;

import java.util.ArrayList;

import order.binding.OrderListWaresItemBinding;
import order.binding.OrderWaresViewBinding;

import org.jetbrains.annotations.NotNull;

public class OrderWaresView extends FrameLayout {
    private OrderWaresViewBinding binding;
    private OrderWaresAdapter adapter;

    public OrderWaresView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The binding must exist before setupRecyclerView, which reads binding.recyclerView.
        initBinding(context);
        setupRecyclerView(context);
    }

    private void setupRecyclerView(Context context) {
        //设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new OrderWaresAdapter();
        //设置适配器
        binding.recyclerView.setAdapter(adapter);
    }

    private void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_wares_view, this,true);
    }

    /**
     * Each call adds another ItemTouchListener, and earlier ones stay registered.
     */
    public void setOnItemClickListener(ItemTouchListener.ItemClickListener listener) {
        binding.recyclerView.addOnItemTouchListener(new ItemTouchListener(binding.recyclerView,listener));
    }

    /**
     * A null order is ignored and the current rows stay as they are.
     */
    public void setOrderList(FrontOrderVO order) {
        if (order != null) {
            adapter.setOrder(order);
        }
    }

    private class OrderWaresAdapter extends RecyclerView.Adapter<OrderWaresAdapter.OrderWaresViewHolder>{
        private ArrayList<OrderWareListBean> wares;
        private FrontOrderVO order;
        /**
         * Set on the first tile bind so the scroll listener is added only once for this adapter.
         */
        private boolean scrollListenerAdded;
        @Override
        public int getItemCount() {
            return wares == null ? 0 : wares.size();
        }

        @Override
        public void onBindViewHolder(@NonNull OrderWaresViewHolder holder, int position) {
            OrderWareListBean ware = wares.get(position);
            if (ware != null) {
                holder.getBinding().imageView.setImageUrl(ware.wareImg);
                int wareNum = (int) ware.wareCount;
                // order is non-null here because setOrder sets wares together with it.
                String orderTip = order.vOrderTip;
                // The mode follows the list size, not the position, so all rows of one order share
                // one style.
                if (wares.size() == 1){
                    //单个商品
                    if (!StringHelper.isBlank(orderTip)){
                        holder.getBinding().tvWareSubTitle.setVisibility(VISIBLE);
                        holder.getBinding().tvWareSubTitle.setText(orderTip);
                    }else {
                        holder.getBinding().tvWareSubTitle.setVisibility(GONE);
                    }
                    bindSingleWare(holder, ware);
                }else {
                    //单列多个商品或者带有赠品的商品
                    bindMultiWare(holder, ware, wareNum);
                }
            }
        }

        @NonNull
        @Override
        public OrderWaresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OrderListWaresItemBinding binding = OrderListWaresItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OrderWaresViewHolder(binding);
        }

        /**
         * order must be non-null. itemList is kept by reference, and a null list shows no rows.
         */
        public void setOrder(FrontOrderVO order) {
            this.order = order;
            this.wares = order.itemList;
            notifyDataSetChanged();
        }

        /**
         * Hides the combo view when there is no property data; otherwise it passes the combo list
         * and count. It also clears the badge and label that tile mode may have left on this
         * recycled holder, stretches the root to full width and shows the horizontal info block.
         */
        private void bindSingleWare(OrderWaresViewHolder holder, OrderWareListBean ware) {
            if (ware == null || ware.orderWarePropertyVO == null) {
                holder.getBinding().wareCombo.setVisibility(GONE);
            } else {
                holder.getBinding().wareCombo.setData(ware.orderWarePropertyVO.comboSunVOList, (int) ware.wareCount);
            }

            holder.getBinding().tvCount.setVisibility(GONE);
            holder.getBinding().tvZengpinLabel.setVisibility(GONE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getBinding().rlRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().rlRoot.setLayoutParams(layoutParams);
            holder.getBinding().rlWareHorizontalInfo.setVisibility(VISIBLE);
            holder.getBinding().tvWareName.setText(ware.wareName);

            // afterDiscountPrice is scaled by 0.01 before formatting, so 1999 becomes 19.99. The
            // result is then prefixed with the common_rmb string.
            String amountStr = getContext().getString(R.string.common_rmb).concat(StringHelper.formatPrice(ware.afterDiscountPrice * 0.01));
            holder.getBinding().tvWarePrice.setText(amountStr);
            String qty = getContext().getString(R.string.qty_string, ware.wareCount);
            holder.getBinding().tvWareNumber.setText(qty);
        }

        /**
         * Undoes single-row mode on a recycled holder: the width goes back to wrap content and the
         * horizontal info block is hidden.
         */
        private void bindMultiWare(@NonNull OrderWaresViewHolder holder, OrderWareListBean ware, int wareNum) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getBinding().rlRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getBinding().rlRoot.setLayoutParams(layoutParams);
            holder.getBinding().rlWareHorizontalInfo.setVisibility(GONE);


            // The badge shows counts from 2 to 99 as digits and 100 or more as 99+, so 150 shows
            // 99+. A count of 1 or less hides the badge.
            if (wareNum > 1) {
                if (wareNum < 100) {
                    holder.getBinding().tvCount.setText(String.valueOf(wareNum));
                } else {
                    holder.getBinding().tvCount.setText("99+");
                }
                holder.getBinding().tvCount.setVisibility(VISIBLE);
            } else {
                holder.getBinding().tvCount.setVisibility(GONE);
            }

            //标记是否为赠品
            if (!StringHelper.isBlank(ware.wareTypeDesc)) {
                holder.getBinding().tvZengpinLabel.setVisibility(VISIBLE);
                holder.getBinding().tvZengpinLabel.setText(ware.wareTypeDesc);
            } else {
                holder.getBinding().tvZengpinLabel.setVisibility(GONE);
            }

            // Without this flag a new listener would be added on every tile bind.
            if (!scrollListenerAdded) {
                scrollListenerAdded = true;
                // requestDisallowInterceptTouchEvent runs on the enclosing OrderWaresView on each
                // scroll state change. It asks its parents not to take over the touch stream, so
                // horizontal swipes stay with this list.
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        //滑动时禁止父布局拦截触摸事件
                        requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        }

        public class OrderWaresViewHolder extends RecyclerView.ViewHolder {
            private OrderListWaresItemBinding binding;


            public OrderWaresViewHolder(OrderListWaresItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            private OrderListWaresItemBinding getBinding() {
                return binding;
            }
        }
    }


}
