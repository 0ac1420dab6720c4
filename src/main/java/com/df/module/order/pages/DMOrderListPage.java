/*
 * Shows the order list as a single OrderItemListView inside a ViewPager whose tab strip is hidden.
 * The first forward to the page loads the first page of orders; after that the list changes
 * through EventBus events and pageReload: one row can be re-fetched and replaced in place, the
 * whole list reloaded, or a deleted order removed locally without a request. Which of these runs
 * depends on static state in OrderRefreshCache and on the OrderButtonHandler singleton, both
 * written by other code, and the handler is reset whenever this page is hidden.
 */
package com.df.module.order.pages;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.event.order.OrderListRefreshEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqSingleOrderInfoParams;
import com.df.module.order.bean.resp.RespListRefreshItemBean;
import com.df.module.order.bean.resp.RespSingleInfoResponse;
import com.df.module.order.event.OrderListPageDismissLoadingDialog;
import com.df.module.order.event.OrderListPageShowLoadingDialog;
import com.df.module.order.event.OrderListRefreshItemEvent;
import com.df.module.order.view.OrderItemListView;

import app.ui.toast.CommonToast;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.order.contact.OrderButtonHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiUrls;

import cache.OrderRefreshCache;

public class DMOrderListPage extends BasePage implements CustomActionBar.BackListener {
    /**
     * Initial capacity of the page list; only one view is ever added.
     */
    private static final int VIEWS_SIZE = 1;
    /**
     * Copied into the list view in initViews and also passed to every loadData call, so a later
     * change only affects the loadData argument.
     */
    public int orderStatus = 1;
    boolean isFirstLoad = true;

    private ArrayList<View> mViewList;

    private OrderItemListView mOrderView;
    private ViewPagerSetScroll mViewPager;

    private PagerSlidingTabStrip mSlidingTabStrip;
    private VoucherPagerAdapter simplePagerAdapter;
    private CustomActionBar mCustomActionBar;
    private Context mContext;
    public DMOrderListPage(Context context) {
        super(context);
        mContext = context;
    }

    private void initViews() {
        // Registered in onPageInit and unregistered in onPageDestroy, so events are received for
        // the page's whole lifetime, hidden or not.
        EventBus.getDefault().register(this);

        mViewList = new ArrayList<View>(VIEWS_SIZE);

        mOrderView = new OrderItemListView(mContext);
        mOrderView.orderStatus = orderStatus;
        mViewList.add(mOrderView);
        // 适配器
        simplePagerAdapter = new VoucherPagerAdapter(mViewList);
        // 设置适配器
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        mViewPager.setAdapter(simplePagerAdapter);
        mViewPager.setLayoutParams(layoutParams);
        // 将指示器和viewpager联系起来
        mSlidingTabStrip.setViewPager(mViewPager);
        // Hidden because there is only one page to switch between.
        mSlidingTabStrip.setVisibility(View.GONE);

        // 默认选中第一个选项卡
        mViewPager.setCurrentItem(0);
        mCustomActionBar.setTitle(getString(R.string.order_title));
        setStatusBarDarkFont(false);
        mCustomActionBar.setBackListener(this);
    }

    @Override
    public void back() {
        backward();
    }

    private void loadDataByPageIndex(int pageIndex) {

        // Only index 0 and -1 trigger a reload; any other index does nothing.
        if (pageIndex == 0 || pageIndex == -1) {
            if (mOrderView != null) {
                mOrderView.loadData(true, orderStatus, 1, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderListPageShowLoadingDialog orderListPageShowLoadingDialog) {
        showLoadingDialog();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Loads only on the first forward; later visits rely on events, pageReload and
        // restorePosition instead.
        if (isFirstLoad) {
            if (mOrderView != null) {
                mOrderView.loadData(true, orderStatus, 1, 1);
            }
            isFirstLoad = false;
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        OrderButtonHandler handler = OrderButtonHandler.getInstance();
        handler.reset();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        initViews();
    }

    @Override
    public void onPageWillBackwardToMe() {
        if (mOrderView != null) {
            // Restores the list's scroll position when a page above returns to this one.
            mOrderView.restorePosition();
        }
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
    }

    @Override
    public void pageReload() {
        super.pageReload();
        refreshWhenClickBtn();
    }

    private void refreshWhenClickBtn() {
        // 点击按钮无刷新，则不作处理
        OrderBtnInfoVO btnInfo = OrderRefreshCache.clickedBtnInfo;
        // refreshType 1 re-fetches one row, 2 reloads the whole list only when a refreshItemBean
        // is cached, and a null button info or any other type leaves the list as it is.
        if (btnInfo != null) {
            if (btnInfo.refreshType == 1) {
                refreshItem();
            }
            else if (btnInfo.refreshType == 2) {
                RespListRefreshItemBean refreshItem = OrderRefreshCache.refreshItemBean;
                if (refreshItem != null) {
                    loadDataByPageIndex(0);
                }
            }
        }
    }

    /**
     * Removes the deleted order's row locally without a request: the order the button handler
     * deleted, wherever it was opened from (a row tap, or the cashier's back to its detail).
     */
    private void refreshWhenDelete() {
        // Requires the handler's orderInfo and its orderId to be set; rows are matched on orderId.
        FrontOrderVO deleted = OrderButtonHandler.getInstance().orderInfo;
        int pageIndex = 0;
        if (pageIndex == 0 || pageIndex == -1) {
            if (mOrderView != null) {
                // The view's own data list is modified in place, so the adapter sees the removal
                // after refreshAdapter.
                ArrayList<FrontOrderVO> orderList = (ArrayList) mOrderView.getDataList();
                if (orderList != null && orderList.removeIf(order -> deleted.orderId.equals(order.orderId))) {
                    mOrderView.refreshAdapter();
                }
                // The empty state is shown whenever the list ends up empty, even if nothing was
                // removed on this call.
                if (orderList != null && orderList.isEmpty()) {
                    mOrderView.showEmpty();
                }
            }
        }
    }

    public void refreshItem() {
        // Row position and order id come from OrderRefreshCache; with nothing cached no request is
        // made.
        final RespListRefreshItemBean itemBean = OrderRefreshCache.refreshItemBean;
        if (itemBean != null) {
            final int itemPos = itemBean.itemPos;
            ApiParam param = new ReqSingleOrderInfoParams(itemBean.orderId);

            HttpRequestManager.getInstance().postObject(ApiUrls.SINGLE_ORDER_INFO, param.toJsonString(), RespSingleInfoResponse.class, new ApiCallback<RespSingleInfoResponse>() {

                @Override
                public void onSuccess(RespSingleInfoResponse response) {
                    dismissLoadingDialog();
                    if (response != null) {
                        FrontOrderVO order = response.frontOrderVO;
                        // The fetched order replaces the row at the cached position, not a row
                        // matched by order id, and is flagged needReloadCount.
                        order.needReloadCount = true;
                        int pageIndex = 0;
                        if (pageIndex == 0 || pageIndex == -1) {
                            if (mOrderView != null) {
                                ArrayList<FrontOrderVO> orders = (ArrayList) mOrderView.getDataList();
                                // If the list has shrunk so the cached position no longer exists
                                // (for example position 5 in a list of 3), the response is
                                // dropped.
                                if (orders != null && orders.size() > itemPos) {
                                    orders.set(itemPos, order);
                                    mOrderView.refreshItem(itemPos);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    dismissLoadingDialog();
                    // Errors close the dialog and show the server message as a short toast.
                    CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }

                @Override
                public void onLoading() {
                    // The dialog opened here is closed by both onSuccess and onError.
                    showLoadingDialog();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderListPageDismissLoadingDialog orderListPageDismissLoadingDialog) {
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderListRefreshEvent requestPageEvent) {
        // A general refresh reloads from the first page.
        loadDataByPageIndex(0);
    }

    //订单item受到点击事件驱动，刷新订单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderListRefreshItemEvent orderListRefreshEvent) {
        if (orderListRefreshEvent != null) {
            int type = orderListRefreshEvent.type;
            // TYPE_NO_CLICKS_BTN, which the detail page posts on reload, re-fetches the cached
            // row; TYPE_DELETE_ITEM removes it locally; other types are ignored.
            if (type == OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN) {
                refreshItem();
            } else if (type == OrderListRefreshItemEvent.TYPE_DELETE_ITEM) {
                refreshWhenDelete();
            }
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }
}
//订单列表
