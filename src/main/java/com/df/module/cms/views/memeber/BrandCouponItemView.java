/*
 * Renders one brand coupon card and lets the user claim it. setData stores the CouponInfo and
 * styles the card: statuses 1 and 3 get the main-color look, and every other status gets the gray
 * look. Tapping the claim text first goes through the session's requireLogin with a Runnable that
 * calls requestCouponState. That method asks CouponDrawer to draw the coupon by taskId. On
 * success, the returned state, watermark and title are written back into the same CouponInfo, and
 * setData runs again to restyle the card.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.CouponState;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.module2.CouponDrawer;

import app.text.SpanUtils;

import app.media.ScreenDimens;

import app.ui.toast.CommonToast;

import app.UserSessionManager;

public class BrandCouponItemView extends RelativeLayout
{
    /**
     * The field holds a reference, so the claim callback changes the same object that was passed
     * to setData.
     */
    public CouponInfo couponInfo;
    public TextView moneyView,limitView,getView;
    public NetImageView stateView;

    public BrandCouponItemView(Context context)
    {
        super(context);
        initViews();
    }

    public final void initViews()
    {
        View.inflate(getContext(), R.layout.item_view_brand_coupon, this);
        moneyView = findViewById(R.id.item_view_coupon_money);
        limitView = findViewById(R.id.item_view_coupon_limit);
        getView = findViewById(R.id.item_view_coupon_get);
        stateView = findViewById(R.id.item_view_coupon_state);
        // FIT_XY stretches the watermark to fill the 50dp box requested in setData.
        stateView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        getView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // requireLogin receives the navigator and a Runnable, and the claim request is
                // made from that Runnable rather than directly from the click.
                UserSessionManager.getInstance().getUser().requireLogin(BrandCouponItemView.this.getContext(), GANavigator.getInstance(), new Runnable()
                {
                    @Override
                    public void run()
                    {
                        triggerCouponRequest(BrandCouponItemView.this);
                    }
                });
            }
        });
    }

    public void setData(CouponInfo couponInfo)
    {
        this.couponInfo = couponInfo;
        // Only statuses 1 and 3 get the colored style; for example, status 2 falls to the gray
        // branch.
        if(couponInfo.status == 1 || couponInfo.status == 3)
        {
            setBackgroundResource(R.drawable.ic_brand_coupon_available_bg);
            moneyView.setTextColor(getResources().getColor(R.color.color_app_main));
            limitView.setTextColor(getResources().getColor(R.color.color_app_main));
            getView.setTextColor(getResources().getColor(R.color.color_app_main));
            // The amount is built from a prefix, a display value and a suffix, each with its own
            // text style.
            moneyView.setText(SpanUtils.appearanceSpan(couponInfo.preValue, couponInfo.displayValue, couponInfo.sufValue, getContext(), R.style.home_coupon_text_money_pre, R.style.home_coupon_text_money_mid, R.style.home_coupon_text_money_suf));
        }
        else
        {
            setBackgroundResource(R.drawable.ic_brand_coupon_unavailable_bg);
            moneyView.setTextColor(getResources().getColor(R.color.color_text_enabled));
            limitView.setTextColor(getResources().getColor(R.color.color_text_enabled));
            getView.setTextColor(getResources().getColor(R.color.color_text_enabled));
            moneyView.setText(SpanUtils.appearanceSpan(couponInfo.preValue, couponInfo.displayValue, couponInfo.sufValue, getContext(), R.style.home_coupon_text_money_pre_gray, R.style.home_coupon_text_money_mid_gray, R.style.home_coupon_text_money_suf_gray));
        }

        // These lines run for every status, so a rebind after a claim replaces the title and the
        // watermark.
        limitView.setText(couponInfo.quotaRemark);
        getView.setText(couponInfo.title);
        stateView.setImageUrl(couponInfo.watermark, ScreenDimens.getInstance().dp50, ScreenDimens.getInstance().dp50);
    }

    public static void triggerCouponRequest(BrandCouponItemView view)
    {
        view.requestCouponState();
    }

    public final void requestCouponState()
    {
        // No request is made before setData has run or while status is 2, so a tap in either case
        // does nothing.
        if(couponInfo != null && couponInfo.status != 2)
        {
            CouponDrawer.getShared().drawCoupon(couponInfo.taskId, new CouponDrawer.Callback()
            {
                @Override
                public void onLoading()
                {

                }

                @Override
                public void onSuccess(CouponState couponState)
                {
                    // A null state leaves the card unchanged and shows no message.
                    if(couponState != null)
                    {
                        getCouponInfo(BrandCouponItemView.this).status = couponState.state;
                        getCouponInfo(BrandCouponItemView.this).watermark = couponState.watermark;
                        getCouponInfo(BrandCouponItemView.this).title = couponState.title;
                        // Rebinding reapplies colors and background, so a returned status of 2
                        // turns the card gray.
                        setData(getCouponInfo(BrandCouponItemView.this));

                        CommonToast.showAlert(getContext(), couponState.result, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(String code, String errorMsg)
                {
                    // An error only shows its message; the coupon info is left as it was.
                    CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    public static CouponInfo getCouponInfo(BrandCouponItemView view)
    {
        return view.couponInfo;
    }
}
