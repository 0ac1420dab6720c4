/*
 * Cancels an order together with the orders placed with it, in three server calls. When the page
 * starts, it loads the sibling orders from CANCEL_RELATED and shows one OrderCancelItemView for
 * each. Tapping the cancel button fetches the cancel reasons and opens a CancelReasonDialog.
 * Picking a reason posts the cancel to CANCEL_ORDER; on success the page asks the order list and
 * detail pages to reload, then closes. Every call shows the loading dialog in onLoading and hides
 * it on both success and error, and any error is shown as a toast with the server's message.
 */
package com.df.module.order.pages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiUrls;

import app.dialog.CancelReasonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;

import com.df.framework.BasePage;
import com.df.framework.module.event.order.OrderListRefreshEvent;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqCancelParams;
import com.df.module.order.bean.req.ReqCancelReasonsParams;
import com.df.module.order.bean.req.ReqParams;
import com.df.module.order.bean.resp.RespCancelReasonsBean;
import com.df.module.order.bean.resp.RespCancelRelatedBean;
import com.df.module.order.bean.resp.RespDict;
import com.df.module.order.bean.resp.RespRelatedBean;
import com.df.module.order.event.OrderDetailRefreshEvent;
import com.df.module.order.view.OrderCancelItemView;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels an order that was placed together with others (app://OrderCancelPage?orderId=...): it
 * lists the orders that are cancelled with it, asks for a reason and cancels them.
 */
public class OrderCancelPage extends BasePage implements CustomActionBar.BackListener {

    private CustomActionBar mCustomActionBar;
    private LinearLayout cancelOrderList;
    private TextView cancelButton;
    private String orderId;

    public OrderCancelPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setTitle(getString(R.string.order_cancel_all));
        mCustomActionBar.setBackListener(this);
        // The reasons are not loaded in advance: each tap asks the server again and builds a new
        // dialog from that answer.
        cancelButton.setOnClickListener(v -> fetchCancelReasons());
        // The sibling orders are loaded once, when the page starts; nothing shown here loads them
        // again.
        fetchRelatedOrders();
    }

    private void fetchRelatedOrders() {
        HttpRequestManager.getInstance().postObject(ApiUrls.CANCEL_RELATED, new ReqParams(orderId).toJsonString(),
                RespCancelRelatedBean.class, new ApiCallback<RespCancelRelatedBean>() {
                    @Override
                    public void onLoading() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onSuccess(RespCancelRelatedBean resp) {
                        dismissLoadingDialog();
                        // Old rows are removed first, so a repeated load replaces the list instead
                        // of adding to it. A null answer or a null list leaves the list empty and
                        // shows no message.
                        cancelOrderList.removeAllViews();
                        if (resp != null && resp.allBrotherOrder != null) {
                            for (RespRelatedBean order : resp.allBrotherOrder) {
                                cancelOrderList.addView(new OrderCancelItemView(getContext(), order));
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
                    }
                });
    }

    private void fetchCancelReasons() {
        // The two values fill dictType and status in that order. tradeType stays null because this
        // constructor does not set it.
        HttpRequestManager.getInstance().postObject(ApiUrls.CANCEL_REASONS, new ReqCancelReasonsParams("4", "1").toJsonString(),
                RespCancelReasonsBean.class, new ApiCallback<RespCancelReasonsBean>() {
                    @Override
                    public void onLoading() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onSuccess(RespCancelReasonsBean resp) {
                        dismissLoadingDialog();
                        // A missing answer or reason list only hides the loading dialog. No dialog
                        // or toast is shown, so the tap seems to do nothing.
                        if (resp == null || resp.dicts == null) {
                            return;
                        }
                        CancelReasonDialog dialog = new CancelReasonDialog(getContext(), resp.orderCancelTitle, resp.dicts, index -> {
                            // 1000 is the dialog's "keep the order" answer.
                            if (index != 1000) {
                                // The dialog's index is used as a position in resp.dicts, so any
                                // other value must lie inside that list. For example, picking the
                                // third reason gives index 2, and dicts.get(2) becomes the cancel
                                // reason.
                                cancelOrder(resp.dicts.get(index));
                            }
                        });
                        // Tapping outside the dialog cannot close it, so it closes only through
                        // one of its own answers.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
                    }
                });
    }

    private void cancelOrder(RespDict reason) {
        // The cast keeps only the low 32 bits of the long id, so a reason id above
        // Integer.MAX_VALUE would reach the server changed.
        ReqCancelParams request = new ReqCancelParams(orderId, null, null, (int) reason.id, reason.dictName);
        HttpRequestManager.getInstance().postObject(ApiUrls.CANCEL_ORDER, request.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onLoading() {
                showLoadingDialog(false);
            }

            @Override
            public void onSuccess(BasePo basePo) {
                dismissLoadingDialog();
                CommonToast.showSuccess(getContext(), getString(R.string.order_canceling_submit), Toast.LENGTH_SHORT);
                // Both refresh events are posted before backward, so the list and the detail page
                // are asked to reload while this page is still closing.
                EventBus.getDefault().post(new OrderListRefreshEvent(0));
                EventBus.getDefault().post(new OrderDetailRefreshEvent());
                backward(null);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the page stays open, so the user can tap the cancel button and try
                // again.
                dismissLoadingDialog();
                CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void back() {
        // The action bar's back arrow closes the page without cancelling anything.
        backward(null);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }
}
