/*
 * Turns taps on order buttons from the order list or the detail page into dialogs, page navigation
 * and HTTP requests. One shared instance is used. Either handleButtonAction is called directly or
 * the business popup from showBusinessPopup calls it. It stores the context, order, button and
 * page type in fields, then dispatches on the button tag to one business method. Those methods and
 * their request callbacks read the same fields later, so each action works on the order tapped
 * last. Results reach the pages only as EventBus events for loading, list-item refresh, detail
 * refresh and back, mostly chosen by pageType.
 */
package app.order.contact;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.order.OrderSpinnerPopup;
import app.order.OrderStatus;
import api.ApiUrls;
import cache.OrderRefreshCache;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.bean.order.OrderTagObj;
import com.df.framework.module.event.address.StoreCloseEvent;
import com.df.framework.module.event.address.StoreErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.order.OrderListRefreshEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqBuyAgainDto;
import com.df.module.order.bean.req.ReqCancelOtherParams;
import com.df.module.order.bean.req.ReqCancelParams;
import com.df.module.order.bean.req.ReqCancelReasonsParams;
import com.df.module.order.bean.req.ReqParams;
import com.df.module.order.bean.req.ReqSelectorInfoVO;
import com.df.module.order.bean.resp.RespCancelReasonsBean;
import com.df.module.order.bean.resp.RespCancelRelatedBean;
import com.df.module.order.bean.resp.RespDict;
import com.df.module.order.bean.resp.RespListRefreshItemBean;
import com.df.module.order.bean.resp.RespRelatedBean;
import com.df.module.order.event.OrderDetailBackEvent;
import com.df.module.order.event.OrderDetailPageDismissLoadingEvent;
import com.df.module.order.event.OrderDetailPageShowLoadingEvent;
import com.df.module.order.event.OrderDetailRefreshEvent;
import com.df.module.order.event.OrderListPageDismissLoadingDialog;
import com.df.module.order.event.OrderListPageShowLoadingDialog;
import com.df.module.order.event.OrderListRefreshItemEvent;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;
import cart.CartManager;

import app.dialog.CancelReasonDialog;
import app.dialog.PickUpCodeDialog;

import app.track.LogoutTask;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.DeliveryAddressManager;
import com.df.module.mine.pages.IntroduceWebViewPage;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import app.text.ColorUtils;
import app.ui.toast.CommonToast;
import app.dialog3.CommonDialog;
import app.dialog3.TipDialog;

import order.NpsOrderTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 处理订单按钮点击逻辑的类
 */
public class OrderButtonHandler {

    /**
     * Passed as the first argument of every Analytics call here, as the LogoutTask string, as the
     * ColorUtils.parseColor fallback and as StoreErrorEvent fields.
     */
    public static final String EMPTY = "";
    /**
     * Margin handed to DensityUtils.canShowBelow when showBusinessPopup decides whether the popup
     * opens below or above its anchor.
     */
    public static final int POPUP_MARGIN = 100;

    /**
     * Assigned in this class only by getInstance, so all state below is shared by every caller
     * that uses the instance.
     */
    public static OrderButtonHandler instance;
    /**
     * Compared with pageType to pick list-page loading, refresh and analytics paths; every other
     * value takes the detail-page branches.
     */
    public static int PAGE_TYPE_LIST = 1;//列表页
    /**
     * Detail behaviour is the else branch of each PAGE_TYPE_LIST test, so this value and any other
     * non-list value act alike.
     */
    public static int PAGE_TYPE_DETAIL = 2;//详情页

    /**
     * Set by showBusinessPopup and handleButtonAction and used for every dialog, toast and string
     * lookup afterwards, including in request callbacks that may fire after a later tap has
     * replaced it.
     */
    public Context context;
    /**
     * Order of the last accepted tap; business methods read it instead of taking the order as a
     * parameter, and reset sets it back to null.
     */
    public FrontOrderVO orderInfo;
    /**
     * Button of the last accepted tap; payOrder forwards to its btnUrl and the selector dialogs
     * read its refreshType.
     */
    public OrderBtnInfoVO btnInfo;
    /**
     * Also read by callbacks when they fire, not when their request was sent.
     */
    public int pageType;//1:列表页 2:详情页

    // 取消原因
    public List<RespDict> dicts = new ArrayList<>();


    /**
     * Synchronized so concurrent first calls create only one instance; every later call returns
     * that same object.
     */
    public static synchronized OrderButtonHandler getInstance() {
        if (instance == null) {
            instance = new OrderButtonHandler();
        }
        return instance;
    }

    /**
     * 显示业务弹窗
     */
    public void showBusinessPopup(Context mContext, List<BusinessInfo> businessInfo, View targetView, int position, FrontOrderVO orderInfo, int pageType) {
        // When ClickUtils.isFastClick(1000) returns true, the call leaves without touching any
        // state or showing anything.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // Stored before the popup is built because showPopupAt reads the field, not the parameter,
        // for the status bar height.
        this.context = mContext;

        OrderSpinnerPopup orderSpinnerPopup = new OrderSpinnerPopup(context, businessInfo);
        // A null anchor leaves after the popup object has been constructed but before it is shown
        // or given a listener.
        if (targetView == null) return;

        int viewWidth = targetView.getWidth();
        int popupWidth = orderSpinnerPopup.getPopupWidth();

        // Placement depends only on this check: below uses a drop-down offset relative to the
        // anchor, above uses absolute screen coordinates.
        if (DensityUtils.canShowBelow(context, targetView, POPUP_MARGIN)) {
            // 显示在下方居中位置
            showPopupCentered(orderSpinnerPopup, viewWidth, popupWidth, targetView);
        } else {
            // 显示在上方居中位置
            showPopupAt(orderSpinnerPopup, viewWidth, popupWidth, targetView);
        }

        // 设置弹窗点击监听
        orderSpinnerPopup.setListener((popView, businessInfoVO) -> handleItemClick(mContext, orderInfo, pageType, position, popView, businessInfoVO));
    }


    // 处理服务弹窗点击
    private void handleItemClick(Context mContext, FrontOrderVO orderInfo, int pageType, int position, View popView, OrderBtnInfoVO businessInfo) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // handleButtonAction repeats the fast-click check and then overwrites the shared fields
        // with this popup's order and page type.
        handleButtonAction(mContext, businessInfo, orderInfo, pageType, position);
    }


    public final void showPopupCentered(OrderSpinnerPopup popup, int viewWidth, int popupWidth, View targetView) {
        // 弹窗居中于目标View
        popup.collapseArrow();
        // Offset from the anchor's left edge that aligns both centres; integer division truncates.
        // For example, viewWidth 300 and popupWidth 200 give 150 - 100 = 50, and a popup wider
        // than the view gives a negative offset.
        int xOffset = viewWidth / 2 - popupWidth / 2;
        popup.showAsDropDown(targetView, xOffset, 0);
    }


    public final void showPopupAt(OrderSpinnerPopup popup, int viewWidth, int popupWidth, View targetView) {
        // 弹窗在正上方居中...
        popup.expandArrow();
        // Holds the anchor's x at index 0 and y at index 1 in screen coordinates.
        int[] location = DensityUtils.getLocationOnScreen(targetView);
        // Centres horizontally on screen: left edge 40, viewWidth 300 and popupWidth 200 give 40 +
        // 150 - 100 = 90.
        int x = location[0] + viewWidth / 2 - popupWidth / 2;
        // Subtracts the status bar height and getBottom(), the view's bottom edge within its
        // parent, from the anchor's screen top. For example, 800 - 60 - 120 = 620.
        int y = location[1] - DensityUtils.getStatusBarHeight(context) - targetView.getBottom();
        // START | TOP makes x and y count from the top-left of the window.
        popup.showAtLocation(targetView, Gravity.START | Gravity.TOP, x, y);
    }


    /**
     * 处理按钮点击
     */
    public void handleButtonAction(Context mContext, OrderBtnInfoVO businessInfo, FrontOrderVO order,
                                   int pageType, int position) {
        // Same early exit as in showBusinessPopup; it runs before the click is tracked or any
        // field changes.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // 订单按钮埋点
        NpsOrderTracker.trackOrderButtonClick(order, businessInfo.btnTitle);
        // These four fields are the input for the business methods below and are overwritten on
        // each accepted tap.
        this.context = mContext;
        this.pageType = pageType;
        this.orderInfo = order;
        this.btnInfo = businessInfo;
        // Only list-page taps record the clicked button and the order's page index, id and list
        // position in OrderRefreshCache; other taps leave that cache as it was.
        if (pageType == PAGE_TYPE_LIST) {
            OrderRefreshCache.clickedBtnInfo = businessInfo;
            RespListRefreshItemBean refreshItem = new RespListRefreshItemBean();
            // Reads the field just assigned from order, so order must be non-null on list-page
            // taps.
            refreshItem.pageIndex = orderInfo.frontOrderType;
            refreshItem.orderId = orderInfo.orderId;
            refreshItem.itemPos = position;
            OrderRefreshCache.refreshItemBean = refreshItem;
        }
        // Tags are tested in this order and the first match wins; a tag that matches no test falls
        // through to forwarding btnUrl.
        if (OrderStatus.isStatus12(businessInfo.btnTag)) {
            needRefreshDialog();
        } else if (OrderStatus.isHelp(businessInfo.btnTag)) {
            openHelpPage();
        } else if (OrderStatus.isRemindOrder(businessInfo.btnTag)) {
            sendReminder();
        } else if (OrderStatus.isStatus51(businessInfo.btnTag)) {
            doNothing();
        } else if (OrderStatus.isPayNow(businessInfo.btnTag)) {
            //去支付(Pay Now)
            payOrder();
        } else if (OrderStatus.isOrderAgain(businessInfo.btnTag)) {
            //再来一单(Order Again)
            if(!DeliveryAddressManager.ensureAddress(context)){
                return;
            }
            buyAgain();
        } else if (OrderStatus.isCancelOrder(businessInfo.btnTag)) {
            //取消订单(Cancel Order)
            cancelOrder();
        } else if (OrderStatus.isDeleteOrder(businessInfo.btnTag)) {
            //删除订单(Delete Order)
            showDeletePrompt();
        } else if (OrderStatus.isStatus52(businessInfo.btnTag)) {
            // Navigates straight to the button URL, the same action as the final fallback.
            GANavigator.getInstance().forward(businessInfo.btnUrl);
        } else if (OrderStatus.isOrderProblem(businessInfo.btnTag)) {
            //订单有问题(Report Issue)
            reportIssue(businessInfo.btnUrl);
        } else if (OrderStatus.isContactCourier(businessInfo.btnTag)) {
            //联系骑手(Contact The Courier)
            callDeliveryMan();
        } else if (OrderStatus.isStatus12(businessInfo.btnTag)) {
            showDetailSelectorDialog();
        } else if (OrderStatus.isConfirmReceipt(businessInfo.btnTag)) {
            //确认收货
            CommonDialog dialog = new CommonDialog(context);
            dialog.setMessage(context.getString(R.string.confirm_reciept_content));
            dialog.setLeftButton(context.getString(R.string.cancel), v -> dismissDialogOnCancel(dialog, v));
            dialog.setRightButton(context.getString(R.string.confirm_reciept), v -> onConfirmReceipt(dialog, v));
            dialog.show();
        } else if (OrderStatus.isPickUpCode(businessInfo.btnTag)) {
            // With a null order no pick-up code dialog is shown.
            if(order != null){
                new PickUpCodeDialog(context, order).show();
            }
        } else {
            //custom action 自定义动作
            GANavigator.getInstance().forward(businessInfo.btnUrl);
        }
    }

    /**
     * The view argument is there only so the method fits the click-listener lambda.
     */
    private static void dismissDialogOnCancel(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onConfirmReceipt(CommonDialog dialog, View v) {
        dialog.dismiss();
        // Dismisses first, then starts the request whose loading and refresh events follow
        // pageType.
        requestNoClicksBtn();
    }


    //=========================================== 业务代码 ========================================

    /**
     * 空行为
     */
    public final void doNothing() {
    }

    /**
     * List-style selector dialog; showDetailSelectorDialog is the detail-style variant with its
     * own loading and refresh events.
     */
    public final void needRefreshDialog() {
        showSelectorDialog();
    }

    public final void openHelpPage() {
        // The top page is cast to BasePage, which throws ClassCastException for any other type;
        // the task starts before the help page is opened.
        new LogoutTask(context, (BasePage) GANavigator.getInstance().getTopPage(), EMPTY).execute();
        IntroduceWebViewPage.actionToHelp();
    }

    public final void sendReminder() {
        // Built from the shared orderInfo, so the reminder targets the last handled order.
        ApiParam param = new ReqParams(orderInfo.orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.REMIND, param.toJsonString(),
                BasePo.class, new ApiCallback<BasePo>() {
                    @Override
                    public void onLoading() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(BasePo basePo) {
                        dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        dismissLoading();
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 取消订单Cancel Order
     */
    public void cancelOrder() {
        OrderTagObj tagObj = orderInfo.orderTagObj;
        // The confirm dialog appears only when there are at least two related ids and orderStatus
        // is 1; for example, two related ids with status 2 go straight to checkCancelOrder.
        if ((tagObj != null && tagObj.relatedOrderIds != null) && tagObj.relatedOrderIds.size() >= 2 && orderInfo.orderStatus == 1) {
            //取消订单弹窗
            TipDialog cancelDialog = new TipDialog(context);
            cancelDialog.setContentText(context.getString(R.string.dialog_order_ytm_cancel_tip));
            cancelDialog.setPrimaryButton(context.getString(R.string.btn_cancel), null);
            cancelDialog.setSecondaryButton(context.getString(R.string.dialog_order_ytm_cancel_right_btn), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                    // Confirming runs the same relation check as the direct path, so both routes
                    // continue in checkCancelOrder.
                    runCancelCheck(OrderButtonHandler.this);
                }
            });
            cancelDialog.show();
        } else {
            checkCancelOrder();
        }
        // Logged on every call, before the user confirms and before any request result arrives.
        Analytics.logTaggedEvent(EMPTY, "Detail_Order_Cancel", "Detail_Order_Cancel");
    }

    /**
     * 删除订单
     */
    public void showDeletePrompt() {
        // orderCancelState 4 is the value confirmDeleteOrder needs before it sends the delete
        // request.
        showConfirmDialog(
                context.getString(R.string.confirm_del_order),
                context.getString(R.string.cancel),
                context.getString(R.string.del_order),
                orderInfo.orderId, 4);
        Analytics.logTaggedEvent(EMPTY, "Detail_Order_Delete", "Detail_Order_Delete");
    }

    /**
     * 再来一单
     */
    public void buyAgain() {
        // Request fields come from the shared order; isSort is always set true here.
        if (orderInfo != null) {
            ReqParams reqParams = new ReqParams();
            reqParams.shipmentType = orderInfo.shipmentType;
            reqParams.saleType = orderInfo.saleType;
            reqParams.orderId = orderInfo.orderId;
            reqParams.isSort = true;
            requestBuyAgain(reqParams.toJsonString());
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("Order_Id", orderInfo.orderId);
        // List-page taps log Order_Buy_Again and every other page type logs Detail_Buy_Again, with
        // the order id as the only parameter.
        if (pageType == PAGE_TYPE_LIST) {
            Analytics.logEventWithParams(EMPTY, "Order_Buy_Again", "Order_Buy_Again", data);
        } else {
            Analytics.logEventWithParams(EMPTY, "Detail_Buy_Again", "Detail_Buy_Again", data);
        }
    }

    /**
     * 去支付
     */
    public final void payOrder() {
        // Cleared first so a related-id list left by an earlier payRelatedOrders does not reach
        // this payment.
        FrameworkConfig.getInstance().pageTag = null;
        OrderTagObj tagObj = orderInfo.orderTagObj;
        // Two or more related ids ask for confirmation before paying them together; otherwise it
        // forwards directly to btnUrl with pageTag left null.
        if (tagObj != null && tagObj.relatedOrderIds != null && tagObj.relatedOrderIds.size() >= 2) {
            TipDialog payDialog = new TipDialog(context);
            payDialog.setContentText(context.getString(R.string.dialog_order_ytm_pay_tip));
            payDialog.setPrimaryButton(context.getString(R.string.btn_cancel), null);
            // Only the secondary button goes on; it joins the related ids into pageTag before
            // forwarding.
            payDialog.setSecondaryButton(context.getString(R.string.dialog_order_ytm_pay_next_btn), v -> payRelatedOrders(payDialog, v));
            payDialog.show();
        } else {
            GANavigator.getInstance().forward(btnInfo.btnUrl);
        }
        // The event is logged as soon as the flow starts, whether or not the user later confirms.
        if (pageType == PAGE_TYPE_LIST) {
            Analytics.logTaggedEvent(EMPTY, "Pay_Now", "Pay_Now");
        } else {
            Analytics.logTaggedEvent(EMPTY, "Detail_Pay_Now", "Detail_Pay_Now");
        }
    }

    private void payRelatedOrders(TipDialog payDialog, View v) {
        payDialog.dismiss();
        // Starts as null; TextUtils.isEmpty treats null as empty, so the first id starts the
        // string.
        String ids = null;
        // Joins the ids with commas, for example ["A1","B2","C3"] gives "A1,B2,C3".
        for (String orderId : orderInfo.orderTagObj.relatedOrderIds) {
            if (TextUtils.isEmpty(ids)) {
                ids = orderId;
            } else {
                ids = ids + "," + orderId;
            }
        }
        // Stored on the shared FrameworkConfig before forwarding and cleared again by the next
        // payOrder.
        FrameworkConfig.getInstance().pageTag = ids;
        GANavigator.getInstance().forward(btnInfo.btnUrl);
    }

    /**
     * 订单有问题
     */
    public void reportIssue(String reportLink) {
        // Navigation comes first, then the event is logged.
        GANavigator.getInstance().forward(reportLink);
        Analytics.logTaggedEvent(EMPTY, "Report_Issue", "Report_Issue");
    }

    /**
     * Generic two-button dialog; only orderCancelState 4 makes the confirm button do more than
     * dismiss.
     */
    public final void showConfirmDialog(String message, String cancelButtonText, String confirmButtonText, String orderId, int orderCancelState) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(message);
        // Both button colours are fixed to the app main colour here.
        dialog.setLeftButtonColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setRightButtonColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setLeftButton(cancelButtonText, v -> dismissDialog(dialog, v));
        dialog.setRightButton(confirmButtonText, v -> confirmDeleteOrder(orderCancelState, orderId, dialog, v));
        dialog.show();
    }

    private static void dismissDialog(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmDeleteOrder(int orderCancelState, String orderId, CommonDialog dialog, View v) {
        // The delete request starts before the dialog closes; any other state just closes it.
        if (orderCancelState == 4) {
            deleteOrder(orderId);
        }
        dialog.dismiss();
    }

    /**
     * 联系骑手
     */
    public final void callDeliveryMan() {
        // A second check, with 2000 instead of the 1000 used in handleButtonAction, must also pass
        // before contact is requested.
        if (ClickUtils.isFastClick(2000)) {
            return;
        }
        // Passes the courier phone and order id from the shared order, together with
        // ContactDeliveryHelper.MODE_FOUR.
        new ContactDeliveryHelper().requestContactDelivery(orderInfo.deliveryManPhone, orderInfo.orderId, ContactDeliveryHelper.MODE_FOUR);
    }

    /**
     * 删除订单
     */
    public final void deleteOrder(String orderId) {
        // The id comes from the argument, not from orderInfo.
        ApiParam apiParam = new ReqParams(orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.DELETE_ORDER, apiParam.toJsonString(), BasePo.class,
                new ApiCallback<BasePo>() {

                    @Override
                    public void onLoading() {
                        // Deletion uses detail-page loading events whatever pageType is.
                        EventBus.getDefault().post(new OrderDetailPageShowLoadingEvent());
                    }

                    @Override
                    public void onSuccess(BasePo respBean) {
                        // The list delete-item event needs a current orderInfo; the toast and the
                        // detail back event follow in any case.
                        if (orderInfo != null) {
                            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_DELETE_ITEM));
                        }
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        CommonToast.showSuccess(context, context.getString(R.string.card_bag_delete_success), Toast.LENGTH_SHORT);
                        EventBus.getDefault().post(new OrderDetailBackEvent());
                    }

                    @Override
                    public void onError(String code, String errorInfo) {
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 再来一单
     */
    public void requestBuyAgain(final String requestJson) {
        // The callback keeps requestJson so the 1519 branch can rebuild the request.
        HttpRequestManager.getInstance().postObject(ApiUrls.BUY_AGAIN, requestJson, ReqBuyAgainDto.class,
                new ApiCallback<ReqBuyAgainDto>() {

                    @Override
                    public void onLoading() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(ReqBuyAgainDto respBean) {
                        dismissLoading();
                        // Success hides loading and sets the cart's need-refresh flag to false.
                        CartManager.getInstance().getCart().setNeedRefresh(false);
                    }

                    @Override
                    public void onError(String code, String errorInfo) {
                        dismissLoading();
                        // Falls back to 0 when orderInfo has been cleared, for example by reset,
                        // before the error arrives.
                        int shipmentType = 0;
                        if (orderInfo != null) {
                            shipmentType = orderInfo.shipmentType;
                        }
                        // Three server codes map to events instead of a toast. 1519 re-sends the
                        // same request JSON with packPickFlag set to 1, inside a StoreErrorEvent
                        // of TYPE_BUY_AGAIN.
                        if ("1519".equals(code)) {
                            ReqParams reqParams = new Gson().fromJson(requestJson, ReqParams.class);
                            reqParams.packPickFlag = 1;
                            StoreErrorEvent event = new StoreErrorEvent(EMPTY, EMPTY, reqParams.toJsonString(), null, CartUpdateEvent.TYPE_BUY_AGAIN);
                            EventBus.getDefault().post(event);
                        } else if ("1518".equals(code)) {
                            // 1518 and 1517 post the same StoreCloseEvent except for its last
                            // argument, 2 and 1.
                            EventBus.getDefault().post(new StoreCloseEvent(1, shipmentType, 2));
                        } else if ("1517".equals(code)) {
                            EventBus.getDefault().post(new StoreCloseEvent(1, shipmentType, 1));
                        } else {
                            CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }


    /**
     * 不需要点击
     */
    public final void requestNoClicksBtn() {
        // Reached from receipt confirmation; it reads the shared orderInfo at call time.
        ApiParam param = new ReqParams(orderInfo.orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.NO_CLICKS_BTN, param.toJsonString(),
                BasePo.class, new ApiCallback<BasePo>() {

                    @Override
                    public void onLoading() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(BasePo basePo) {
                        dismissLoading();
                        // List taps refresh only the cached list item; other page types refresh
                        // the detail page and the list item.
                        if (pageType == PAGE_TYPE_LIST) {
                            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
                        } else {
                            EventBus.getDefault().post(new OrderDetailRefreshEvent());
                            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        dismissLoading();
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Any pageType other than PAGE_TYPE_LIST shows the detail-page loading.
     */
    public void showLoading() {
        if (pageType == PAGE_TYPE_LIST) {
            EventBus.getDefault().post(new OrderListPageShowLoadingDialog());
        } else {
            EventBus.getDefault().post(new OrderDetailPageShowLoadingEvent());
        }
    }

    /**
     * Must use the same pageType as showLoading, or the dismissal goes to a different page than
     * the one showing loading.
     */
    public void dismissLoading() {
        if (pageType == PAGE_TYPE_LIST) {
            EventBus.getDefault().post(new OrderListPageDismissLoadingDialog());
        } else {
            EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
        }
    }

    /**
     * Clears the order-specific state; context and pageType keep their values.
     */
    public void reset() {
        dicts.clear();
        orderInfo = null;
        btnInfo = null;
    }

    /**
     * 请求取消原因
     */
    public void fetchCancelReasons(String orderId, int orderStatus) {
        // tradeType is copied from the shared orderInfo, not looked up by the orderId argument.
        ReqCancelReasonsParams params = new ReqCancelReasonsParams("4", "1");
        params.tradeType = orderInfo.tradeType;
        HttpRequestManager.getInstance().postObject(ApiUrls.CANCEL_REASONS, params.toJsonString(),
                RespCancelReasonsBean.class, new ApiCallback<RespCancelReasonsBean>() {
                    @Override
                    public void onSuccess(RespCancelReasonsBean respBean) {
                        // With onLoading empty, this dismisses the detail loading that
                        // checkCancelOrder showed.
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        // The list is replaced only when the response carries reasons; a null
                        // response or list keeps the earlier reasons and the dialog still opens.
                        if (respBean != null && respBean.dicts != null) {
                            dicts.clear();
                            dicts.addAll(respBean.dicts);
                        }
                        // The dialog gets the shared dicts list and reports a chosen index into
                        // it; orderStatus decides the cancel endpoint in onReasonSelected.
                        Dialog dialog = new CancelReasonDialog(context, respBean != null ? respBean.orderCancelTitle : null, dicts, index -> {
                            onReasonSelected(orderStatus, orderId, index);
                        });
                        // Touching outside does not close the reason dialog.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onError(String code, String errorInfo) {
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 检测是否关联订单
     */
    public final void checkCancelOrder() {
        ApiParam param = new ReqParams(orderInfo.orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.CANCEL_RELATED, param.toJsonString(),
                RespCancelRelatedBean.class, new ApiCallback<RespCancelRelatedBean>() {
                    @Override
                    public void onSuccess(RespCancelRelatedBean cancelRelatedBean) {
                        // Any brother order sends the user to OrderCancelPage for this order
                        // instead of the reason dialog.
                        List<RespRelatedBean> respRelatedBeans = cancelRelatedBean.allBrotherOrder;
                        if (respRelatedBeans != null && respRelatedBeans.size() != 0) {
                            EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                            GANavigator.getInstance().forward("app://OrderCancelPage?orderId=" + orderInfo.orderId);
                            return;
                        }
                        // Status 1 becomes 5, which leads to cancelOrderWithDict; every other
                        // status becomes 8, which leads to cancelOtherWithDict.
                        if (orderInfo.orderStatus == 1) {
                            fetchCancelReasons(orderInfo.orderId, 5);
                        } else {
                            fetchCancelReasons(orderInfo.orderId, 8);
                        }
                    }

                    @Override
                    public void onLoading() {
                        // This loading stays visible across the reasons request, whose callbacks
                        // dismiss it.
                        EventBus.getDefault().post(new OrderDetailPageShowLoadingEvent());
                    }

                    @Override
                    public void onError(String code, String errorInfo) {
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
                    }
                });
    }

    public final void cancelOrderWithDict(String orderId, RespDict dictBean) {
        // Sends the reason id cast to int and its dictName, with the two middle fields null, to
        // CANCEL_ORDER.
        ReqCancelParams request = new ReqCancelParams(orderId, null, null, (int) dictBean.id, dictBean.dictName);
        submitCancel(ApiUrls.CANCEL_ORDER, request);
    }

    public final void submitCancel(String apiUrl, Object request) {
        // Loading is posted here directly because onLoading below does nothing.
        EventBus.getDefault().post(new OrderDetailPageShowLoadingEvent());
        // request must be an ApiParam, or the cast throws ClassCastException before any request is
        // sent.
        HttpRequestManager.getInstance().postObject(apiUrl, ((ApiParam) request).toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo basePo) {
                // The order's frontOrderType list refreshes only while an order is still set; the
                // detail page refresh is posted in any case.
                if (orderInfo != null) {
                    EventBus.getDefault().post(new OrderListRefreshEvent(orderInfo.frontOrderType));
                }
                EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                CommonToast.showSuccess(context, context.getString(R.string.order_canceling_submit), Toast.LENGTH_SHORT);
                EventBus.getDefault().post(new OrderDetailRefreshEvent());
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onError(String code, String errorInfo) {
                EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                CommonToast.showAlert(context, errorInfo, Toast.LENGTH_SHORT);
            }
        });
    }

    public final void cancelOtherWithDict(String orderId, RespDict dictBean) {
        // Same flow as cancelOrderWithDict, but sent to CANCEL_OTHER with only id, reason id and
        // name.
        ReqCancelOtherParams request = new ReqCancelOtherParams(orderId, (int) dictBean.id, dictBean.dictName);
        submitCancel(ApiUrls.CANCEL_OTHER, request);
    }

    /**
     * 根据选择的原因执行不同的 API
     */
    private void onReasonSelected(int orderStatus, String orderId, int index) {
        // An index of 1000 returns without a request; any other index is used directly as a
        // position in dicts.
        if (index == 1000) return;
        // Only 5 and 8 send a request; other statuses do nothing.
        switch (orderStatus) {
            case 5:
                cancelWithReason(OrderButtonHandler.this, orderId, dicts.get(index));
                break;
            case 8:
                cancelOtherWithReason(OrderButtonHandler.this, orderId, dicts.get(index));
                break;
        }
    }

    /**
     * Static helpers that just call the instance methods on the handler passed in.
     */
    private static void cancelWithReason(OrderButtonHandler orderButtonHandler, String orderId, RespDict respDict) {
        orderButtonHandler.cancelOrderWithDict(orderId, respDict);
    }

    private static void cancelOtherWithReason(OrderButtonHandler orderButtonHandler, String orderId, RespDict respDict) {
        orderButtonHandler.cancelOtherWithDict(orderId, respDict);
    }

    private static void runCancelCheck(OrderButtonHandler orderButtonHandler) {
        orderButtonHandler.checkCancelOrder();
    }
    //================================== Selector Dialog ==================================

    /**
     * 根据接口要求值显示对应的Dialog
     */
    private void showSelectorDialog() {
        // refreshType is read when the request starts, so a later tap that changes btnInfo does
        // not affect this dialog's right button.
        final boolean needRefresh = btnInfo.refreshType != 0;
        ApiParam apiParam = new ReqParams(orderInfo.orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.SELECTOR_INFO, apiParam.toJsonString(),
                ReqSelectorInfoVO.class, new ApiCallback<ReqSelectorInfoVO>() {

                    @Override
                    public void onLoading() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(ReqSelectorInfoVO selectorInfo) {
                        dismissLoading();
                        if (selectorInfo != null) {
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setMessage(selectorInfo.context);

                            // Left text colour comes from the response, parsed with EMPTY as
                            // fallback; the right colour is fixed.
                            dialog.setLeftButtonColor(ColorUtils.parseColor(selectorInfo.leftBtnTextColor, EMPTY));
                            // The left button dismisses and forwards to the response's leftBtnUrl.
                            dialog.setLeftButton(selectorInfo.leftBtnText, v -> openLeftUrl(dialog, selectorInfo, v));

                            dialog.setRightButtonColor(context.getResources().getColor(R.color.color_app_main));
                            dialog.setRightButton(selectorInfo.rightBtnText, v -> onRightClicked(dialog, needRefresh, v));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        dismissLoading();
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shared by both selector dialogs.
     */
    private static void openLeftUrl(CommonDialog dialog, ReqSelectorInfoVO selectorInfo, View v) {
        dialog.dismiss();
        GANavigator.getInstance().forward(selectorInfo.leftBtnUrl);
    }

    /**
     * A non-zero refreshType posts only the list item refresh; the detail page is not refreshed
     * from here.
     */
    private static void onRightClicked(CommonDialog dialog, boolean needRefresh, View v) {
        dialog.dismiss();
        if (needRefresh) {
            //列表页刷新
            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
        }
    }

    /**
     * 根据接口要求值显示对应的--->详情页Dialog
     */
    public final void showDetailSelectorDialog() {
        // With the order cleared, no request is sent.
        if (orderInfo == null) return;
        ApiParam apiParam = new ReqParams(orderInfo.orderId);
        HttpRequestManager.getInstance().postObject(ApiUrls.SELECTOR_INFO, apiParam.toJsonString(),
                ReqSelectorInfoVO.class, new ApiCallback<ReqSelectorInfoVO>() {

                    @Override
                    public void onLoading() {
                        // Uses detail-page loading events regardless of pageType, unlike
                        // showSelectorDialog.
                        EventBus.getDefault().post(new OrderDetailPageShowLoadingEvent());
                    }

                    @Override
                    public void onSuccess(ReqSelectorInfoVO selectorInfo) {
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        if (selectorInfo != null) {
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setMessage(selectorInfo.context);

                            dialog.setLeftButtonColor(ColorUtils.parseColor(selectorInfo.leftBtnTextColor, EMPTY));
                            dialog.setLeftButton(selectorInfo.leftBtnText, v -> openLeftUrl(dialog, selectorInfo, v));

                            dialog.setRightButtonColor(context.getResources().getColor(R.color.color_app_main));
                            dialog.setRightButton(selectorInfo.rightBtnText, v -> onRightClicked(dialog, v));

                            dialog.show();
                        }
                    }

                    private void onRightClicked(CommonDialog dialog, View v) {
                        dialog.dismiss();
                        // Unlike the list variant, refreshType is read from the shared btnInfo at
                        // click time, and both detail and list refreshes are posted.
                        if (btnInfo.refreshType != 0) {
                            //详情页刷新
                            EventBus.getDefault().post(new OrderDetailRefreshEvent());
                            //列表页刷新
                            EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
                        }
                    }

                    // Errors still post both refreshes before dismissing loading and showing
                    // errorInfo.
                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        //详情页刷新
                        EventBus.getDefault().post(new OrderDetailRefreshEvent());
                        //列表页刷新
                        EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
                        EventBus.getDefault().post(new OrderDetailPageDismissLoadingEvent());
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
