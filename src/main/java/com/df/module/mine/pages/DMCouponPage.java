/*
 * Shows the user's coupon list and redeems coupon codes. On init it registers with EventBus and
 * then takes one of two paths: it redeems couponcode when that field holds text, or it loads the
 * list straight away. Redemption requests can also arrive later as AddCouponRequestEvent. A
 * redemption posts to the exchange endpoint; on success it refreshes the header, reports analytics
 * and reloads the list, and on failure it shows a dialog and logs the reason. mOnlineCouponView
 * draws the coupons or an empty or failed state, and the EventBus registration lasts until
 * onPageDestroy.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.analytics.FbPointManager;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.resp.CouponInfoBean2;
import com.df.framework.module.bean.mine.req.AddCouponParams;
import com.df.framework.module.event.mine.AddCouponRequestEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.network.http.ApiUrls2;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.CouponListParams;
import com.df.module.mine.view.CouponTabOnlineView;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config2.ApiEndpoints;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.ui.toast.CommonToast;
import app.dialog3.CommonDialog;
import app.util.DensityUtils;
import analytics.Analytics;

public class DMCouponPage extends BasePage {

    private static final String TAG = "DMCouponPage";
    /**
     * Code redeemed at init; both reply paths of addCouponData leave it null, so it marks a
     * pending init redemption only until the first reply.
     */
    private String couponcode;
    private CouponTabOnlineView mOnlineCouponView;

    public DMCouponPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return null;
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        // EventBus throws when an already registered subscriber registers again, so the guard
        // keeps a repeated init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Redeeming first skips the initial list load; both reply paths of addCouponData then call
        // loadCouponData, so the list still appears.
        if (!TextUtils.isEmpty(couponcode)) {
            addCouponData(couponcode);
        } else {
            loadCouponData();
        }
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadCouponData() {
        // Without a network no request is sent and the view shows the load-failed state at once,
        // with no loading dialog.
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            mOnlineCouponView.setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        // 0 selects the list this page shows; DMInvalidCouponPage sends 1 to the same endpoint.
        ApiParam params = new CouponListParams(0);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CouponUrls.couponList,params.toJsonString(), CouponInfoBean2.class,

                new ApiCallback<CouponInfoBean2>() {
                    @Override
                    public void onSuccess(CouponInfoBean2 result) {
                        dismissLoadingDialog();
                        // A null result, a null coupon field and an empty list all end in EMPTY;
                        // only a non-empty list is passed on, together with useInstructionsTitle
                        // and useManual.
                        if (result != null && null!=result.coupon && !result.coupon.isEmpty()) {
                            mOnlineCouponView.setCouponList(DMCouponPage.this,result.coupon,
                                    result.useInstructionsTitle,result.useManual);
                        } else {
                            mOnlineCouponView.setEmptyViewState(EmptyStatus.EMPTY);
                        }

                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        dismissLoadingDialog();
                        // Errors show EMPTY rather than LOAD_FAILED, which this method keeps for
                        // the no-network check, and the server message is toasted with duration
                        // 2000.
                        mOnlineCouponView.setEmptyViewState(EmptyStatus.EMPTY);
                        showAlertToast(message,2000);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    private void addCouponData(final String couponId){
        ApiParam params = new AddCouponParams(couponId);
        HttpRequestManager.getInstance().postObject(ApiUrls2.CouponUrls.COUPON_EXCHANGE_URL, params.toJsonString(),BasePo.class,

                new ApiCallback<BasePo>() {
                    @Override
                    public void onSuccess(BasePo result) {
                        dismissLoadingDialog();
                        // Clearing marks the init code as handled; the error branch tests the same
                        // field to decide whether it must load the list itself.
                        couponcode = null;
                        CommonToast.showNormal(getContext(),getContext().getResources().getString(R.string.mine_coupon_add_suc), Toast.LENGTH_SHORT);
                        if (null != mOnlineCouponView){
                            mOnlineCouponView.refreshHeader();
                        }
                        // Success is logged with an empty reason; submitAddCouponPoint builds the
                        // event map.
                        submitAddCouponPoint(true,"",couponId);
                        FbPointManager.getInstance().reportCouponRedeem(couponId);
                        loadCouponData();
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        dismissLoadingDialog();
                        // An empty message falls back to the error code, so the dialog and the
                        // logged reason show the code instead of empty text.
                        if(TextUtils.isEmpty(message)) {
                            message = errorCode;
                        }
                        showAddCouponFailDialog(message);
                        submitAddCouponPoint(false,message,couponId);
                        // Only a redemption started from onPageInit has couponcode set, and that
                        // path skipped the list load, so the list is loaded here. Redemptions
                        // triggered by an event leave the list that is already shown as it is.
                        if(!TextUtils.isEmpty(couponcode) ) {
                            loadCouponData();
                            couponcode = null;
                        }
                    }


                    @Override
                    public void onLoading() {
                        showLoadingDialog(false);
                    }
                });
    }

    /**
     * Delivered on the main thread, so the request and its dialogs start from the UI thread; an
     * empty couponId is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCouponRequestEvent event){
        if(!TextUtils.isEmpty(event.couponId)) {
            addCouponData(event.couponId);
        }
    }

    public void showAddCouponFailDialog(String msg){
        final CommonDialog commonDialog = new CommonDialog(getContext());

        commonDialog.setMessage(msg);
        commonDialog.setConfirmButton(getContext().getResources().getString(R.string.common_confirm2), v -> commonDialog.dismiss());
        // Touches outside the dialog do not close it; the confirm button dismisses it.
        commonDialog.setCanceledOnTouchOutside(false);

        commonDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.color_app_main));
        commonDialog.show();
    }


    public static void actionPageIn(GANavigator navigator) {
        final String url = "app://" + DMCouponPage.class.getSimpleName();
        navigator.forward(url);
    }


    /**
     * Example: a failed redemption of id C1 with reason "expired" logs {Coupon_id=C1, Link
     * result=0, Fail reason=expired}, while a success logs only Coupon_id and Link result=1. Both
     * go under My_Coupon_Add_Button with an empty first argument.
     */
    private void submitAddCouponPoint(boolean success,String msg,String couponId){
        HashMap<String, String> map = new HashMap<>();
        map.put("Coupon_id",couponId);
        if(success) {
            map.put("Link result","1");
        }else {
            map.put("Link result","0");
            map.put("Fail reason",msg);
        }
        Analytics.logEvent("", "My_Coupon_Add_Button", "My_Coupon_Add_Button", map);
    }
}
