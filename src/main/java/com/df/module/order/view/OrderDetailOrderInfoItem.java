/*
 * Lists order information as description/value rows, with an optional courier action button below
 * them. bindItems rebuilds the rows from the order item list and decides whether the button is
 * shown. It also stores the button's URL, which the click listener wired in the constructor later
 * passes to GANavigator.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import color.BtnColorUtil;
import app.util.DensityUtils;

import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import order.binding.OrderDetailOrderInfoBinding;

/**
 * 【订单信息布局】对应 XML: order_detail_order_info.xml
 * <p>
 * 展示内容：订单信息条目列表（描述 + 值），以及可选的配送员按钮
 */
public class OrderDetailOrderInfoItem extends FrameLayout {

    /**
     * URL stored from the courier button data when the button is shown; it is forwarded on click.
     */
    public String jumpUrl;

    public OrderDetailOrderInfoBinding binding;

    public OrderDetailOrderInfoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_detail_order_info, this, true);
        initView();
    }

    public final void initView() {
        binding.courierActionText.setOnClickListener(view -> onButtonClick(view));
    }

    public final void onButtonClick(View view) {
        GANavigator.getInstance().forward(jumpUrl);
    }

    /**
     * 订单详情
     */
    public void bindItems(OrderBtnInfoVO deliveryManDetailBtnVO, List<OrderItemVO> orderItemList) {
        // A null or empty list hides the whole section, including the courier button.
        if (null == orderItemList || orderItemList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);


        // Old rows are removed first so that repeated binds do not pile them up.
        if (binding.billContainer.getChildCount() > 0) {
            binding.billContainer.removeAllViews();
        }

        for (OrderItemVO item : orderItemList) {
            if (null == item) {
                continue;
            }
            // Each non-null item becomes one row with an 18 dp top padding; null items are
            // skipped.
            SimpleDoubleTextViewItem textViewItem = new SimpleDoubleTextViewItem(getContext());
            textViewItem.setPadding(0, DensityUtils.dp2px(getContext(), 18), 0, 0);
            textViewItem.bindItem(item);
            binding.billContainer.addView(textViewItem);
        }

        // The button is shown only when its data is present, flagged to show, and has a non-empty
        // title. Its text colour is chosen from btnColorType.
        if (null != deliveryManDetailBtnVO && deliveryManDetailBtnVO.btnShow && !TextUtils.isEmpty(deliveryManDetailBtnVO.btnTitle)) {
            jumpUrl = deliveryManDetailBtnVO.btnUrl;
            binding.courierActionText.setVisibility(VISIBLE);
            binding.courierActionText.setTextColor(BtnColorUtil.getBtnColor(getContext(), deliveryManDetailBtnVO.btnColorType));
            binding.courierActionText.setText(deliveryManDetailBtnVO.btnTitle);
        } else {
            binding.courierActionText.setVisibility(GONE);
        }
    }

}
