/*
 * Shows the payment options from a checkout response as a list and turns a tap on one option into
 * a pay-type choice event. setData passes the chosen pay-type info to bindPayTypes, which gives it
 * to the nested adapter and installs a click listener. The adapter draws each item and calls back
 * with the tapped position. postPayTypeChoose then looks that item up in the same info and posts
 * the event on the default EventBus.
 */
package com.df.module.trade.view.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.pay.OrderPayTypeChooseEvent;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespTradePay;

import org.greenrobot.eventbus.EventBus;

import trade.databinding.OrderConfirmListItemPayTypeBinding;
import trade.databinding.OrderPayWayBinding;

public class CheckoutPayTypeView extends LinearLayout {

    public OrderConfirmListItemPayTypeBinding binding;
    public PayTypeAdapter adapter;

    public CheckoutPayTypeView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutPayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so binding and adapter exist before any setData. Nested
     * scrolling is off, so the list moves with an enclosing scrolling parent instead of scrolling
     * by itself.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.order_confirm_list_item_pay_type, this, true);
        adapter = new PayTypeAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * A null response, or one with no chosen pay info, leaves the adapter showing its previous
     * data.
     */
    public void setData(RespTradePay dataVO) {
        if (dataVO != null) {
            if (dataVO.chosedPayInfoVO != null) {
                bindPayTypes(dataVO.chosedPayInfoVO);
            }
        }
    }

    public final void bindPayTypes(CashierPayTypeInfo vo) {
        adapter.setPayTypeInfo(vo);
        // The lambda captures vo, so a tapped position is resolved against the same info the
        // adapter is showing.
        adapter.setItemClickListener(position -> postPayTypeChoose(vo, position));
    }

    /**
     * position must be a valid index into filed.payItemInfoList. The event always carries the
     * group's payWay; only the sign number depends on the item.
     */
    public static void postPayTypeChoose(CashierPayTypeInfo filed, int position) {
        CashierPayTypeItemInfo item = filed.payItemInfoList.get(position);
        // For elementType 1 the event gets an empty sign number. For example, tapping position 0
        // of a type-1 item posts (payWay, "").
        if (item.elementType == 1) {
            EventBus.getDefault().post(new OrderPayTypeChooseEvent(filed.payWay, ""));
        } else {
            EventBus.getDefault().post(new OrderPayTypeChooseEvent(filed.payWay, item.signNum));
        }
    }

    public static class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.PayTypeViewHolder> {

        public Context context;
        public CashierPayTypeInfo payTypeInfo;
        public ItemClickListener itemClickListener;

        public PayTypeAdapter(Context context) {
            super();
            this.context = context;
        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setPayTypeInfo(CashierPayTypeInfo payTypeInfo) {
            this.payTypeInfo = payTypeInfo;
            // Redraws every row, because the whole list may have changed.
            notifyDataSetChanged();
        }
        public void setItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }
        private void dispatchItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
        @NonNull
        @Override
        public PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OrderPayWayBinding binding = OrderPayWayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PayTypeViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PayTypeViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // getItemCount returns 0 when payTypeInfo or its list is null, so RecyclerView never
            // binds a row in that case.
            if (payTypeInfo.payItemInfoList == null) return;
            CashierPayTypeItemInfo info = payTypeInfo.payItemInfoList.get(position);
            if (info != null) {
                // Type-1 rows show the default icon and the element name, with no suffix or check
                // mark. Other rows show the remote icon, card title and suffix, with the check
                // mark set from lastUsed.
                if (info.elementType == 1) {
                    holder.binding.iconImage.setVisibility(View.GONE);
                    holder.binding.defaultIcon.setVisibility(View.VISIBLE);
                    holder.binding.titleText.setText(info.elementName);
                    holder.binding.suffixText.setText("");
                    holder.binding.checkView.setVisibility(View.GONE);
                } else {
                    holder.binding.iconImage.setVisibility(View.VISIBLE);
                    holder.binding.iconImage.setImageUrl(info.icon);
                    holder.binding.defaultIcon.setVisibility(View.GONE);
                    holder.binding.titleText.setText(info.bankCardTitle);
                    holder.binding.suffixText.setText(info.cardSuffix);
                    holder.binding.checkView.setVisibility(View.VISIBLE);
                    holder.binding.checkView.setChecked(info.lastUsed);
                }
                // The border follows lastUsed for both kinds of row.
                holder.binding.itemLayout.setBackgroundResource(
                        info.lastUsed ? R.drawable.common_white_border_app_main_8 : R.drawable.common_white_border_e5e5e5_8_1dp);
                // Clicks are wired only when there are two or more rows. With exactly one row, any
                // listener left from an earlier binding of this recycled holder is cleared. The
                // lambda keeps the position from bind time.
                if (getItemCount() > 1) {
                    holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
                }  else if (getItemCount() == 1) {
                    holder.itemView.setOnClickListener(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            if (payTypeInfo != null && payTypeInfo.payItemInfoList != null) {
                return payTypeInfo.payItemInfoList.size();
            }
            return 0;
        }

        public static class PayTypeViewHolder extends RecyclerView.ViewHolder {
            public final OrderPayWayBinding binding;

            public PayTypeViewHolder(@NonNull OrderPayWayBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
