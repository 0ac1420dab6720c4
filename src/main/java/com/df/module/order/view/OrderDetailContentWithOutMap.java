/*
 * Assembles the content area of the order detail page from child views for wares, order info and
 * e-stamps, plus an NPS survey entry. setData stores the order and passes it to the wares and
 * order-info children. setStampData feeds the stamp child, and setOrderId supplies the id used by
 * the NPS tracking. Countdown cancelling and the refresh check are passed on to the wares child.
 * showNps decides whether the survey entry appears, and a click on it posts an event for the host
 * to act on.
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

import config.AppConfigHolder;
import app.util.ClickUtils;

import com.df.framework.AppConfig;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDetailBean;
import com.df.module.order.bean.resp.RespOrderStampDetail;
import com.df.module.order.event.OrderNpsSurveyClickEvent;

import order.NpsOrderTracker;
import order.binding.IncludeOrderDetailContentBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情内容区域组件
 * <p>
 * 对应布局：include_order_detail_content.xml
 * <p>
 * 功能：
 * 1. 显示商品信息
 * 2. 显示订单信息
 * 3. 显示e-stamp信息
 * 4. 显示NPS调查提交入口
 */
public class OrderDetailContentWithOutMap extends FrameLayout {

    /**
     * 当前关联的订单数据
     */
    public FrontOrderVO frontOrder;

    /**
     * 订单ID，用于NPS相关操作
     */
    public String orderId;

    /**
     * DataBinding 绑定对象
     */
    public IncludeOrderDetailContentBinding binding;

    public OrderDetailContentWithOutMap(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.include_order_detail_content, this, true);

        // The NPS submit text is the only click target wired here.
        binding.npsSubmitText.setOnClickListener(view -> onNpsClick(view));
    }

    /**
     * Cancels the countdown of the order buttons.
     */
    public void cancelCountdown() {
        if (null != binding.storeWaresItem) {
            binding.storeWaresItem.cancelCountdown();
        }
    }

    /**
     * True when the last clicked order button asks for a refresh.
     */
    public boolean needsRefresh() {
        // Unlike cancelCountdown, this has no null check and assumes the wares child exists in the
        // layout.
        return binding.storeWaresItem.needsRefresh();
    }

    /**
     * 点击NPS
     */
    public final void onNpsClick(View view) {
        // Clicks within 1000 ms of the previous one are dropped, so a quick double tap posts a
        // single event and a single tracking call.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }

        EventBus.getDefault().post(new OrderNpsSurveyClickEvent());

        NpsOrderTracker.trackButtonClick(frontOrder, orderId);
    }

    /**
     * 显示NPS
     *
     * @param isShowNps 是否显示NPS入口
     */
    public void showNps(boolean isShowNps) {
        // When NPS is not supported, the layout's visibility is left as it is.
        if (AppConfig.isNpsSupported()) {
            if (isShowNps) {
                // The entry appears only when NPS is supported, the caller asks for it, and the
                // "NPS_orderComplete" experiment is enabled; a view event is tracked each time
                // this happens.
                if (ABTestingManager.INSTANCE.isEnabled("NPS_orderComplete")) {
                    String title = AppConfigHolder.getInstance().getCartPageView().getNpsContentText();
                    String nsps = AppConfigHolder.getInstance().getCartPageView().getNpsSubmitText();
                    // Configured texts override the layout's defaults only when non-empty.
                    if (!TextUtils.isEmpty(title)) {
                        binding.npsContentText.setText(title);
                    }
                    if (!TextUtils.isEmpty(nsps)) {
                        binding.npsSubmitText.setText(nsps);
                    }
                    binding.npsLayout.setVisibility(VISIBLE);
                    NpsOrderTracker.trackButtonView(frontOrder, orderId);
                } else {
                    binding.npsLayout.setVisibility(GONE);
                }
            } else {
                binding.npsLayout.setVisibility(GONE);
            }
        }
    }


    /**
     * 绑定订单数据
     *
     * @param bean 订单详情参数
     */
    public void setData(RespDetailBean bean) {
        // A null response or order leaves all children showing their previous data.
        if (bean == null || bean.frontOrderVO == null) {
            return;
        }

        frontOrder = bean.frontOrderVO;
        //商品信息
        binding.storeWaresItem.bind(frontOrder, bean);
        //订单信息
        binding.orderInfoItem.bindItems(frontOrder.deliveryManDetailBtnVO, frontOrder.orderItemList);
    }

    /**
     * 绑定e-stamp数据
     */
    public void setStampData(RespOrderStampDetail responseOrderEstampInfo) {
        // A null stamp response is passed on, and the stamp view then hides itself.
        binding.stampInfoItem.bindStamps(responseOrderEstampInfo);

    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
