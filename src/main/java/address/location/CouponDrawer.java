/*
 * Sends coupon-claim requests to one coupon endpoint and relays the network callbacks to a
 * caller's DrawCouponCallback. drawCoupons and drawCoupon differ only in the request body they
 * build. Both pass that body to requestCoupon, which serializes it to JSON and expects a
 * CouponState response.
 */
package address.location;

import com.df.framework.network.http.ApiParam;
import com.df.module.address.bean.req.DrawCouponParam;
import com.df.module.address.bean.req.DrawCouponParams;
import com.df.module.cms.bean.resp.CouponState;

import app.endpoint.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

public class CouponDrawer {

    public static CouponDrawer getInstance() {
        return Holder.getInstance();
    }

    public CouponDrawer() {
    }

    public static class Holder {
        /**
         * Built when Holder is first initialized, which happens on the first getInstance call;
         * class initialization runs once, so no locking is needed for this creation.
         */
        public static CouponDrawer INSTANCE = new CouponDrawer();

        public static CouponDrawer getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Claims by promotion: promotionId and num go into a DrawCouponParams body.
     */
    public void drawCoupons(int promotionId, int num, DrawCouponCallback callback) {
        DrawCouponParams params = new DrawCouponParams(promotionId, num);
        requestCoupon(params, callback);
    }

    /**
     * Claims a single coupon by id through a DrawCouponParam body.
     */
    public void drawCoupon(int couponId, DrawCouponCallback callback) {
        DrawCouponParam params = new DrawCouponParam(couponId);
        requestCoupon(params, callback);
    }

    /**
     * Every callback method is null-checked, so callback may be null. Success is delivered as
     * onSuccess.
     */
    public final void requestCoupon(ApiParam params, DrawCouponCallback callback) {
        // Each ApiCallback method forwards to the same-named caller method, and the parsed
        // CouponState is passed through unchanged on success.
        HttpRequestManager.getInstance().postObject(ApiUrls.couponProcessUrl, params.toJsonString(), CouponState.class, new ApiCallback<CouponState>() {
            @Override
            public void onLoading() {
                if (callback != null) {
                    callback.onLoading();
                }
            }

            @Override
            public void onSuccess(CouponState couponState) {
                if (callback != null) {
                    callback.onSuccess(couponState);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    public interface DrawCouponCallback {
        /**
         * loading
         */
        void onLoading();

        /**
         * 领取成功
         *
         * @param coupon 优惠券返回码
         */
        void onSuccess(CouponState coupon);

        /**
         * 领取失败
         *
         * @param errCode 错误码
         * @param errMsg  错误信息
         */
        void onError(String errCode, String errMsg);
    }

}
