/*
 * Hosts the button bar on the order detail page and passes clicks to the shared
 * OrderButtonHandler. The constructor wires the listeners once, and setData later supplies the
 * order they act on, so the click callbacks read frontOrder at the moment of the click, not at
 * wiring time. A button click records that button's refreshType, which callers read back through
 * needsRefresh. setData also hands the container a callback that posts refresh events for both the
 * detail page and the order list.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.order.contact.OrderButtonHandler;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.event.order.OrderListRefreshEvent;
import com.df.module.order.R;
import com.df.module.order.event.OrderDetailRefreshEvent;

import java.util.List;

import order.binding.OrderDetailBtnBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情按钮区域组件
 * <p>
 * 对应布局：item_order_detail_btn.xml
 * <p>
 * 功能：
 * 1. 显示订单按钮
 * 2. 支持按钮倒计时
 * 3. 处理按钮点击事件
 */
public class OrderDetailBtnItem extends FrameLayout {

    public static final String TAG = "OrderDetailBtnItem";

    public static final int MAX_BUTTONS = 100;


    /**
     * DataBinding 绑定对象
     */
    public OrderDetailBtnBinding binding;

    /**
     * 当前关联的订单数据
     */
    public FrontOrderVO frontOrder;

    /**
     * 刷新类型，记录按钮点击后需要刷新的类型
     */
    public int refreshType;

    public OrderDetailBtnItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_order_detail_btn, this, true);
        setupListeners();
    }

    /**
     * 绑定订单数据
     *
     * @param frontOrder 订单数据对象
     */
    public void setData(FrontOrderVO frontOrder) {
        // A null order hides the whole bar and keeps the order from any earlier bind.
        if (frontOrder == null) {
            setVisibility(View.GONE);
            return;
        }
        this.frontOrder = frontOrder;
        setVisibility(View.VISIBLE);

        final List<OrderBtnInfoVO> orderBtnInfoList = frontOrder.orderBtnInfoList;
        // With no buttons, only the button container is hidden; the component itself stays
        // visible.
        if (orderBtnInfoList != null && orderBtnInfoList.size() > 0) {
            binding.btnsListContainer.setVisibility(View.VISIBLE);
            binding.btnsListContainer.setBtnLeftMargin();
            // Passes the order's countdown value and a callback that posts both refresh events for
            // this order.
            binding.btnsListContainer.setData(orderBtnInfoList, frontOrder.coutDown, () -> postRefreshEvents(frontOrder));
        } else {
            binding.btnsListContainer.setVisibility(View.GONE);
        }
    }


    /**
     * 取消按钮倒计时
     */
    public void cancelCountdown() {
        // Delegates to the container, which holds the countdown.
        if (binding.btnsListContainer != null) {
            binding.btnsListContainer.cancelCountdown();
        }
    }

    /**
     * 设置按钮点击事件监听器
     */
    public final void setupListeners() {
        binding.btnsListContainer.setBtnRightMargin();
        binding.btnsListContainer.setMoreBtnViewBackgroudResource(R.drawable.order_btn_black_bg_selector);
        binding.btnsListContainer.setListener(new BtnsListCotainer.OnButtonActionListener() {
            @Override
            public void onButtonClick(OrderBtnInfoVO orderBtnInfoVO) {
                // Saved before the handler runs so that needsRefresh reflects the latest click.
                refreshType = orderBtnInfoVO.refreshType;
                OrderButtonHandler.getInstance().handleButtonAction(getContext(), orderBtnInfoVO,
                        frontOrder, OrderButtonHandler.PAGE_TYPE_DETAIL, 0);
            }

            @Override
            public void onMoreClick() {
                // Opens the popup anchored to the container's More view, using the container's
                // full button list.
                OrderButtonHandler.getInstance().showBusinessPopup(getContext(), binding.btnsListContainer.getBtnListData(),
                        binding.btnsListContainer.getMoreBtnView(), 0, frontOrder, OrderButtonHandler.PAGE_TYPE_DETAIL);
            }
        });
    }

    /**
     * Posts two events: a detail refresh and a list refresh scoped to the order's frontOrderType.
     */
    public static void postRefreshEvents(FrontOrderVO frontOrder) {
        EventBus.getDefault().post(new OrderDetailRefreshEvent());
        EventBus.getDefault().post(new OrderListRefreshEvent(frontOrder.frontOrderType));
    }

    public boolean needsRefresh() {
        return refreshType != 0;
    }

}
