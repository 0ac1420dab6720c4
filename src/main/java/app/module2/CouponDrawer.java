/*
 * Sends coupon-claim requests and relays the results to a caller's Callback. drawCoupons claims by
 * activity and channel, and drawCoupon claims one coupon. Both post their parameters as JSON to
 * CouponUrls.processUrl through postDrawRequest. One shared instance lives in InstanceHolder and
 * is reached through getShared.
 */
package app.module2;

import api.ApiUrls.CouponUrls;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import com.df.framework.network.http.ApiParam;
import com.df.module.address.bean.req.DrawCouponParam;
import com.df.module.address.bean.req.DrawCouponParams;
import com.df.module.cms.bean.resp.CouponState;

public class CouponDrawer {

    public interface Callback {
        void onSuccess(CouponState couponState);

        void onError(String errCode, String errMsg);

        void onLoading();
    }


    public static CouponDrawer getShared() {
        return InstanceHolder.getInstance();
    }

    /**
     * 领取优惠券
     */
    public void drawCoupons(int activityId, int channel, final Callback callback) {
        DrawCouponParams params = new DrawCouponParams(activityId, channel);
        postDrawRequest(params, callback);
    }

    /**
     * 领取单张优惠券
     */
    public void drawCoupon(int couponId, final Callback callback) {
        DrawCouponParam param = new DrawCouponParam(couponId);
        postDrawRequest(param, callback);
    }

    /**
     * Wraps the caller's Callback in an ApiCallback that forwards success, error and loading
     * one-to-one; a null callback is allowed and simply receives nothing.
     */
    public final void postDrawRequest(ApiParam param, final Callback callback) {
        HttpRequestManager.getInstance().postObject(CouponUrls.processUrl, param.toJsonString(), CouponState.class, new ApiCallback<CouponState>() {
            @Override
            public void onSuccess(CouponState couponState) {
                if (callback != null) {
                    callback.onSuccess(couponState);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }

            @Override
            public void onLoading() {
                if (callback != null) {
                    callback.onLoading();
                }
            }
        });
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which happens on the first getShared
         * call unless the field is touched directly.
         */
        public static CouponDrawer instance = new CouponDrawer();

        public static CouponDrawer getInstance() {
            return instance;
        }
    }
}
