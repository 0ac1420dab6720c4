/*
 * Shows one order's details: page load fires an order-detail request and, right after it, a
 * stamp-detail request, then fills a status header and an OrderDetailContentWithOutMap from the
 * results. The two requests share frontOrderVO and respOrderStampDetail, so stamp data is applied
 * by whichever response lands second: detail success passes the cached stamp result, and stamp
 * success applies itself only once frontOrderVO exists. setEmptyViewState switches the screen
 * between loading, failed and loaded states. EventBus subscriptions, registered in onPageInit and
 * removed in onPageDestroy, let other code show or hide loading, force a reload, go back or toggle
 * the NPS view, and mInType selects how backward navigates.
 */
package com.df.module.order.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.app.ActivityAdResultVO;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderTraceVO;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqDetailParams;
import com.df.module.order.bean.req.ReqOrderStampDetailParams;
import com.df.module.order.bean.resp.RespDetailBean;
import com.df.module.order.bean.resp.RespOrderStampDetail;
import com.df.module.order.event.OrderDetailBackEvent;
import com.df.module.order.event.OrderDetailPageDismissLoadingEvent;
import com.df.module.order.event.OrderDetailPageShowLoadingEvent;
import com.df.module.order.event.OrderDetailRefreshEvent;
import com.df.module.order.event.OrderListRefreshItemEvent;
import com.df.module.order.event.OrderNpsSurveyOpenEvent;
import com.df.module.order.view.OrderDetailContentWithOutMap;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppStorage;

import app.UserSessionManager;
import app.dialog.OrderTrackDialog;
import app.media.ImageViewLoader;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.order.contact.OrderButtonHandler;
import app.order3.OrderTrackingPage;
import app.util.ClickUtils;
import app.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiUrls;

import ui.TextViewDrawableUtils;

public class DMOrderDetailsPage extends BasePage implements CustomActionBar.BackListener {
    private static final String TAG = DMOrderDetailsPage.class.getSimpleName();
    private String orderId;
    private View viewPlaceHolder;
    private float tempAboveY;
    private float factor;
    private boolean refreshInCurrentView;
    private RespDetailBean orderDetailBean;
    private OrderTrackDialog bottomSheet;
    private NestedScrollView contentBottomSheet;
    private OrderDetailContentWithOutMap mOrderDetailContent;
    private String venderid;
    private String storeid;
    private float startX;
    private float startY;
    private float currentX;
    private float currentY;
    private float finalAboveX;
    private float finalAboveY;
    private int finalHeaderY;
    private String dBusiness;
    private CustomActionBar mActionBar;
    private TextView tvTitleStatus;
    private TextView mOrderStatusDesc;
    private NetImageView ivPayStatusIcon;
    private FrontOrderVO frontOrderVO;
    private EmptyView mEmptyView;
    private RespOrderStampDetail respOrderStampDetail;
    private int mInType;
    private boolean fromDeepLink;
    private ActivityAdResultVO redAdResultVO;
    public DMOrderDetailsPage(Context context) {
        super(context);
    }

    public static void actionToPage(String orderId, int mInType) {
        GANavigator.getInstance().forward("app://DMOrderDetailsPage?orderId=" + orderId + "&mInType=" + mInType);
    }

    /**
     * Checks the response for null but reads the frontOrderVO field, so the caller must assign
     * that field first, as the detail onSuccess does before calling setData.
     */
    private void bindStatusHeader(RespDetailBean respDetailBean) {
        if (respDetailBean != null) {
            FrontOrderVO frontOrderVO = this.frontOrderVO;
            OrderTraceVO trace = frontOrderVO.orderTrackingVO;
            if (!TextUtils.isEmpty(this.frontOrderVO.orderDetailStatusImg)) {
                // The image is loaded at 76dp converted to pixels for the current screen density.
                ImageViewLoader.loadImage(getContext(), this.frontOrderVO.orderDetailStatusImg, this.ivPayStatusIcon, DensityUtils.dp2px(getContext(), 76));
            } else {
                ivPayStatusIcon.setImageResource(R.drawable.icon_empty_shop_cart);
            }
            // Only an order with a tracking trace gets the right arrow, a clickable title and its
            // status name; without a trace the title text is left as it was.
            if (trace != null) {
                TextViewDrawableUtils.setRightDrawable(getContext(), tvTitleStatus, R.drawable.framework_ic_arrow_right);
                tvTitleStatus.setClickable(true);
                String orderStatusName = frontOrderVO.orderStatusName;
                tvTitleStatus.setText(orderStatusName);
            } else {
                TextViewDrawableUtils.setRightDrawable(getContext(), tvTitleStatus, -1);
                tvTitleStatus.setClickable(false);
            }
            tvTitleStatus.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.frontOrderVO.orderStatusDesc)) {
                mOrderStatusDesc.setText(this.frontOrderVO.orderStatusDesc);
                mOrderStatusDesc.setVisibility(View.VISIBLE);
            } else {
                mOrderStatusDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * fromButton is true for reloads after an action (pageReload, OrderDetailRefreshEvent) and
     * false for page load and the retry button; offline, only the false case switches to the
     * failed state, and the request is sent either way.
     */
    private void bindOrderDetailsView(boolean fromButton) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {//无网络
            if (!fromButton) {
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }
        }
        ReqDetailParams param = new ReqDetailParams(orderId);
        // dBusiness is added to the request only when non-empty, and the same value is passed to
        // the detail page-view tracking.
        boolean hasDBusiness = !TextUtils.isEmpty(dBusiness);
        if (hasDBusiness) {
            param.dBusiness = dBusiness;
        }
        HttpRequestManager.getInstance().postObject(ApiUrls.ORDER_DETAIL, param.toJsonString(), RespDetailBean.class, new ApiCallback<RespDetailBean>() {

            @Override
            public void onSuccess(RespDetailBean respDetailBean) {
                dismissLoadingDialog();
                // Action-triggered reloads first hide both the empty view and the content;
                // LOAD_SUCCESS below makes the content visible again.
                if (fromButton) {
                    resetUi();
                }
                if (respDetailBean != null && respDetailBean.frontOrderVO != null) {
                    // The raw response JSON is stored under the key "order_detail" before any view
                    // is bound.
                    AppStorage.setStringValue("order_detail", respDetailBean.toJsonString());
                    new OrderTrackingPage(getContext(), DMOrderDetailsPage.this).trackDetailPv(dBusiness);
                    frontOrderVO = respDetailBean.frontOrderVO;
                    orderDetailBean = respDetailBean;
                    venderid = orderDetailBean.frontOrderVO.venderId;
                    storeid = orderDetailBean.frontOrderVO.shopId;
                    setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                    setData(orderDetailBean);
                    // Passes whatever stamp result is already cached; if the stamp request has not
                    // answered yet this is null, and its own onSuccess applies the real data
                    // later.
                    setStampData(respOrderStampDetail);
                } else {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }

            @Override
            public void onLoading() {
                // Skips the full-screen loading state while refreshInCurrentView is set;
                // LOAD_SUCCESS clears that flag.
                if (!refreshInCurrentView) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
            }
        });
        // Sent without waiting for the detail response, so the two callbacks may run in either
        // order.
        getOrderStampDetail(orderId);
    }

    /**
     * The stamp request is keyed by order id plus the current session user's id.
     */
    private void getOrderStampDetail(String orderId) {
        String userId = UserSessionManager.getInstance().getUser().getUserId();
        ApiParam apiParam = new ReqOrderStampDetailParams(orderId, userId);
        HttpRequestManager.getInstance().postObject(ApiUrls.ORDER_STAMP_DETAIL, apiParam.toJsonString(), RespOrderStampDetail.class, new ApiCallback<RespOrderStampDetail>() {
            @Override
            public void onSuccess(RespOrderStampDetail respOrderStampDetail) {
                // Cached first so the detail onSuccess can apply it if the detail response is
                // still pending.
                DMOrderDetailsPage.this.respOrderStampDetail = respOrderStampDetail;
                // Before the detail has loaded, the result is only cached, not bound.
                if (frontOrderVO == null) {
                    return;
                }
                setStampData(respOrderStampDetail);
            }

            // Failures are ignored, so the previously cached stamp data, or null, stays in use.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Taps within 800 ms of the previous one are dropped; frontOrderVO must already be loaded, and
     * one dialog instance is reused across taps.
     */
    private void onClickTileStatus() {
        if (ClickUtils.isFastClick(800L)) {
            return;
        }
        OrderTraceVO trace = this.frontOrderVO.orderTrackingVO;
        if (trace != null) {
            if (bottomSheet == null) {
                bottomSheet = new OrderTrackDialog(getContext());
            }
            bottomSheet.setTrace(trace, this.frontOrderVO.orderStatusImg);
            bottomSheet.show();
        }
    }

    private void refreshViews(boolean fromButton) {
        bindOrderDetailsView(fromButton);
    }

    private void resetUi() {
        mEmptyView.setVisibility(View.GONE);
        contentBottomSheet.setVisibility(View.GONE);
    }

    /**
     * Binds the header, then the content, then decides the one-time NPS prompt.
     */
    private void setData(RespDetailBean respDetailBean) {
        if (respDetailBean != null) {
            FrontOrderVO frontOrderVO = respDetailBean.frontOrderVO;
            if (frontOrderVO != null) {
                bindStatusHeader(respDetailBean);
                // 设置数据
                mOrderDetailContent.setData(respDetailBean);
                // NPS is shown only when the feature is enabled, the order status is 4 and the
                // shared needLogin flag is set; clearing that flag afterwards means the prompt
                // fires once until something sets it again.
                if (AppConfig.isNpsEnabled() && frontOrderVO.orderStatus == 4 && FrameworkConfig.getInstance().needLogin) {
                    mOrderDetailContent.showNps(true);
                    FrameworkConfig.getInstance().needLogin = false;
                }
            }
        }
    }

    /**
     * Maps each status to the visibility of the empty view, the content scroll view and the
     * pay-status layout: failed and empty hide content and pay-status, loading changes only the
     * empty view and pay-status, and success hides the empty view and shows the rest.
     */
    private void setEmptyViewState(EmptyStatus status) {
        mEmptyView.setVisibility(View.VISIBLE);
        switch (status) {
            case LOAD_FAILED:
                mEmptyView.setVisibility(View.VISIBLE);
                contentBottomSheet.setVisibility(View.GONE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                mPayStatusLayout.setVisibility(View.GONE);
                break;
            case EMPTY:
                mEmptyView.setVisibility(View.VISIBLE);
                contentBottomSheet.setVisibility(View.GONE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_activity_over);
                mEmptyView.setButtonVisible(View.GONE);
                mEmptyView.setTitle("");
                mEmptyView.setSubContent("");
                mPayStatusLayout.setVisibility(View.GONE);
                break;
            case LOADING:
                mEmptyView.showLoading();
                mPayStatusLayout.setVisibility(View.GONE);
                break;
            case LOAD_SUCCESS:
                mEmptyView.showEmptyContent();
                if (refreshInCurrentView) {
                    refreshInCurrentView = false;
                }
                mEmptyView.setVisibility(View.GONE);
                contentBottomSheet.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mPayStatusLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }
    private RelativeLayout mRootLayout;
    private View mPayStatusLayout;
    private void setListener() {
        mActionBar.setBackListener(this);
        // Retry reloads with fromButton false, so while still offline it lands on the failed state
        // again.
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshViews(false);
            }
        });
    }

    private void setStampData(RespOrderStampDetail respOrderStampDetail) {
        mOrderDetailContent.setStampData(respOrderStampDetail);
    }

    @Override
    public void back() {
        backward();
    }


    /**
     * mInType 5 pops the whole navigation flow, 10 forwards to the home route with a pop-right
     * animation, and any other value does a plain back.
     */
    @Override
    public void backward() {
        if (mInType == 5) {
            navigator.popFlow(null);
        } else if (mInType == 10) {
            forward("app://home?@animate=popright&@jump=true");
        } else {
            navigator.backward();
        }
    }

    /**
     * Runs the page's own back navigation and returns false.
     */
    @Override
    public boolean onEnableBackPressed() {
        backward();
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailPageShowLoadingEvent orderDetailPageShowLoadingEvent) {
        // Several detail pages can be registered at once, so only the instance on top of the
        // navigator shows the dialog.
        if (GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage) {
            showLoadingDialog();
        }
    }

    /**
     * Unregisters the bus subscriptions made in onPageInit and stops the content view's countdown.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        mOrderDetailContent.cancelCountdown();
    }

    @Override
    public void onPageDidHidden() {
        // Leaving the page closes any open tracking dialog and resets the shared
        // OrderButtonHandler singleton.
        super.onPageDidHidden();
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        OrderButtonHandler handler = OrderButtonHandler.getInstance();
        handler.reset();
    }

    @Override
    public void onPageDidLoad() {
        super.onPageDidLoad();
        refreshViews(false);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        // Registration, listeners and the order id are set here, before onPageDidLoad triggers the
        // first request.
        EventBus.getDefault().register(this);
        setListener();
        mOrderDetailContent.setOrderId(orderId);
    }

    /**
     * Reloads only when the last clicked order button asks for a refresh, and tells the order list
     * to re-fetch this same row (TYPE_NO_CLICKS_BTN).
     */
    @Override
    public void pageReload() {
        super.pageReload();
        if (mOrderDetailContent.needsRefresh()) {
            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
            // Reloads as an action-triggered refresh, so the content is hidden and rebuilt on
            // success and offline does not switch to the failed screen.
            refreshViews(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailPageDismissLoadingEvent orderDetailPageDismissLoadingEvent) {
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailRefreshEvent orderDetailRefreshEvent) {
        // External refresh requests also use the action-triggered path.
        refreshViews(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailBackEvent orderDetailBackEvent) {
        backward();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderNpsSurveyOpenEvent evt) {
        if (AppConfig.isNpsEnabled()) {
            // Needs a loaded order with status 4; the event's flag decides show or hide, and
            // unlike setData the needLogin flag is neither checked nor cleared.
            if (frontOrderVO != null && frontOrderVO.orderStatus == 4 && mOrderDetailContent != null) {
                mOrderDetailContent.showNps(evt.isYuuShowNpsView);
            }
        }
    }
}
//订单详情
