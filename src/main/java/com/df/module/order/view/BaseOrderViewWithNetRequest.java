/*
 * Fetches pages of orders from the server and feeds them into the inherited list and footer logic.
 * onDataLoaded records the requested page and range and posts the request. Its callbacks keep the
 * loading flag that the scroll listener reads through isLoading. handleListResponse processes each
 * successful response: it clears or appends to orderList, updates hasNext and the tab titles, and
 * on the initial load may show one rating prompt. onReload requests the next page of the current
 * range, and an error rolls that page back.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.network.http.BasePo;
import com.df.framework.utils.DateUtil;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqListParams;
import com.df.module.order.bean.resp.RespListBean;

import address2.AppStorage;

import app.dialog3.CommonDialog;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import app.text.StringHelper;

import app.ui.toast.CommonToast;

import api.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrderViewWithNetRequest extends BaseOrderListView {

    /**
     * Has no initializer on purpose. The base constructor already created this list through
     * getDataList and gave it to the adapter, and an initializer would replace it after the
     * constructor returned.
     */
    public ArrayList<FrontOrderVO> orderList;
    /**
     * Page and range of the most recent request. Both are sent to the server and decide clearing,
     * the rating prompt and footers.
     */
    public int pageNum = 1;
    /**
     * True from the request's onLoading until its success or error callback.
     */
    public boolean loading;
    public int dataRange = 1;
    /**
     * Storage key for the creation time of the last order that triggered the rating prompt.
     */
    public static final String KEY_ORDER_COMMENTED_TIME = "order_has_commented_time";

    public interface OnTabTitleListener {

        void onTabTitleReceived(List<String> titles);
    }

    public BaseOrderViewWithNetRequest(Context context) {
        super(context);
    }

    public boolean showComments;

    public String hasNoRateOrder;

    /**
     * Only on page 1, scans orders in list order, and a null entry ends the scan. It acts on the
     * first order that matches all of these: no time is stored or DateUtil.compareDate(stored,
     * createTime) returns -1, orderType is not 3, status is 4, there are no comments, and it can
     * be rated. The dialog appears only with a non-blank message and showComments set. The order's
     * creation time is stored either way, so each call prompts at most once.
     */
    public final void showCommentDialog() {
        String orderTime = AppStorage.getStringValue(KEY_ORDER_COMMENTED_TIME);
        if (pageNum != 1) {
            return;
        } else {
            if (orderList == null) {
                return;
            }
            for (int i = 0; i < orderList.size(); i++) {
                FrontOrderVO frontOrderVO = orderList.get(i);
                if (frontOrderVO == null) {
                    return;
                }
                if ((TextUtils.isEmpty(orderTime) || DateUtil.compareDate(orderTime, frontOrderVO.orderCreateTime) == -1) && frontOrderVO.orderType != 3) {
                    if (frontOrderVO.orderStatus == 4 && frontOrderVO.commentNum == 0) {

                        if (frontOrderVO.showRate && frontOrderVO.orderCanRate) {
                            if (!StringHelper.isBlank(hasNoRateOrder) && showComments) {
                                final CommonDialog dialog = new CommonDialog(getContext());
                                dialog.setMessage(hasNoRateOrder);
                                dialog.setNegativeButton(getContext().getString(R.string.dialog_bt_comment_later), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                // Both buttons only dismiss the dialog.
                                dialog.setPositiveButton(getContext().getString(R.string.dialog_bt_comment_now), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }

                            AppStorage.setStringValue(KEY_ORDER_COMMENTED_TIME, frontOrderVO.orderCreateTime);
                            return;
                        }
                    }
                }
            }
        }
    }

    public final void handleListResponse(RespListBean listBean) {
        // The empty-list flag shows the empty state and returns before orderList is touched.
        if (listBean != null && listBean.orderListIsEmpty) {
            showStatus(EmptyStatus.EMPTY, pageNum);
            return;
        }
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        // Page 1 replaces the list, in range 2 only when the response carries a list and in range
        // 1 always. Later pages append, so page 2 of range 1 adds its orders after page 1's.
        if (pageNum == 1 && dataRange == 2) {
            if (listBean != null && listBean.orderList != null) {
                orderList.clear();
            }
        } else if (dataRange == 1 && pageNum == 1) {
            if (!orderList.isEmpty()) {
                orderList.clear();
            }
        }
        if (listBean != null) {
            if (tabTitleListener != null) {
                tabTitleListener.onTabTitleReceived(listBean.orderTabTitle);
            }
            hasNoRateOrder = listBean.hasNoRateOrder;
            showComments = listBean.showComments;

            if (listBean != null && listBean.orderList != null && listBean.orderList.size() > 0) {
                for (int i = 0; i < listBean.orderList.size(); i++) {
                    FrontOrderVO orderVO = listBean.orderList.get(i);
                    // Orders with showPayDown have their id passed to the adapter's recordTime
                    // before they are added.
                    if (orderVO.showPayDown) {
                        orderAdapter.recordTime(orderVO.orderId);
                    }

                }
                orderList.addAll(listBean.orderList);
            }
            // hasNext comes from the response, and a null response ends paging.
            this.hasNext = listBean.hasNextPage;
            if (listBean.orderList != null) {
                // The rating prompt is considered only on page 1 of range 1, not after the range-2
                // tap or on later pages.
                if (isInitialLoad()) {
                    showCommentDialog();
                }
            }
        } else {
            this.hasNext = false;
        }

        // The adapter holds orderList itself, so notifying it shows the change. LOAD_SUCCESS then
        // sets the footer.
        orderAdapter.notifyDataSetChanged();
        new StringBuilder().append("hasNext=====").append(hasNext);
        showStatus(EmptyStatus.LOAD_SUCCESS, pageNum);
    }

    public boolean isInitialLoad() {
        return pageNum == 1 && dataRange == 1;
    }

    @Override
    public void onDataLoaded(final boolean refresh, int page,
                                int dataRange_) {
        // Stored before the request is sent. A failed later page is rolled back in onError, so
        // the next scroll requests it again.
        this.pageNum = page;
        // Captured so onError can tell whether pageNum still belongs to this request; if a newer
        // call has changed it, the rollback is skipped. Example: page 3 fails with pageNum still
        // 3, so pageNum becomes 2.
        final int requestedPage = page;
        this.dataRange = dataRange_;

        ReqListParams reqListParams = new ReqListParams();
        reqListParams.orderStatus = orderStatus;
        reqListParams.pageNum = String.valueOf(page);
        // Page size is fixed at 15 and sent as a string, like pageNum.
        reqListParams.pageSize = "15";
        reqListParams.dataRange = dataRange_;

        HttpRequestManager.getInstance().postObject(ApiUrls.ORDER_LIST, reqListParams.toJsonString(),
                                                    RespListBean.class, new ApiCallback<RespListBean>() {
            @Override
            public void onError(String code, String desc) {
                // With no rows, the full-screen failed state is shown. With rows, the list stays
                // and only the loading view and footer are cleared.
                if (orderAdapter.getCount() == 0) {
                    showStatus(EmptyStatus.LOAD_FAILED, 0);
                } else {
                    binding.emptyView.hideLoading();
                    binding.emptyView.setVisibility(GONE);
                    resetFooter();
                }

                CommonToast.showAlert(getContext(), desc, Toast.LENGTH_SHORT);
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
                loading = false;
            }

            @Override
            public void onSuccess(final RespListBean listBean) {
                handleListResponse(listBean);

                loading = false;
            }

            @Override
            public void onLoading() {
                // Only refresh requests show the full-screen loading view; scroll paging relies on
                // the footer.
                if (refresh) {
                    showStatus(EmptyStatus.LOADING, 0);
                }

                loading = true;
            }
        });
    }

    @Override
    public void onReload() {
        // Pre-increments, so 2 becomes 3 and page 3 of the same range is requested.
        onDataLoaded(false, ++pageNum, dataRange);
    }

    @Override
    public List<? extends BasePo> getDataList() {
        // Created lazily because the base constructor calls this before this class's fields are
        // assigned.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        return orderList;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public int getDataRange() {
        return dataRange;
    }
}
