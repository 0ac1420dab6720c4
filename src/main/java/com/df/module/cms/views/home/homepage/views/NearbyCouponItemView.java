/*
 * Shows one store coupon card and handles its draw button. setData fills the amount, quota and
 * limit texts, the button label, the logo and the background, and keeps the coupon, activity id
 * and position for later. A tap on the button goes through the current user's requireLogin with a
 * Runnable. In that Runnable, a coupon already drawn that has an outActivityLink forwards to the
 * link, and any other coupon calls requestCoupon. A successful draw writes the new state back onto
 * the same CouponInfo and calls setData again, so the label and the next tap's action both change.
 */
package com.df.module.cms.views.home.homepage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.CouponState;
import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;
import image.ImagePostprocessor;
import image.ImageLoader;
import app.media.ScreenDimens;
import app.module2.CouponDrawer;
import app.UserSessionManager;
import app.text.ColorUtils;
import app.text.SpanUtils;
import app.ui.toast.CommonToast;
import app.tracking.OfflineHomeTracker;
import app.util.DensityUtils;

/**
 * 到店领券独立组件
 */
public class NearbyCouponItemView extends RelativeLayout {

    /**
     * Null until setData runs, and the click Runnable does nothing while it is null. A successful
     * draw changes this same object in place.
     */
    public CouponInfo couponInfo;
    /**
     * Sent as a string in click tracking and passed back unchanged when setData re-renders after a
     * draw.
     */
    public long activityId;
    public int position;

    public TextView moneyView;
    public TextView quotaView;
    public TextView limitView;
    public TextView drawButton;
    public NetImageView logoView;
    public ImageView shaderView;

    public NearbyCouponItemView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.item_floor_nearby_coupon, this);
        moneyView = findViewById(R.id.item_view_coupon_money);
        quotaView = findViewById(R.id.item_view_coupon_limit);
        limitView = findViewById(R.id.item_view_coupon_user_limit);
        drawButton = findViewById(R.id.item_view_coupon_get);
        logoView = findViewById(R.id.item_view_coupon_logo);
        shaderView = findViewById(R.id.item_view_coupon_shader);
        drawButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSessionManager.getInstance().getUser().requireLogin(getContext(), GANavigator.getInstance(), new Runnable() {
                    @Override
                    public void run() {
                        if (couponInfo != null) {
                            // Same test as in setData, so the action matches the label shown. A
                            // coupon with a link that is not yet drawn still goes to
                            // requestCoupon.
                            if (!TextUtils.isEmpty(couponInfo.outActivityLink) && couponInfo.userDrawCoupon) {
                                GANavigator.getInstance().forward(couponInfo.outActivityLink);
                            } else {
                                requestCoupon();
                            }
                        }
                    }
                });
            }
        });
    }

    public final void requestCoupon() {
        // The click is reported before the draw request, so it is logged whether the draw later
        // succeeds or fails.
        new OfflineHomeTracker(getContext(), null, null).sendSiteClick(String.valueOf(activityId), String.valueOf(position), "");
        CouponDrawer.getShared().drawCoupons(couponInfo.taskId, couponInfo.rewardId, new CouponDrawer.Callback() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(CouponState data) {
                // A null result leaves the card as it was and shows no toast.
                if (data != null) {
                    couponInfo.status = data.state;
                    couponInfo.titleGoTuUse = data.titleGoTuUse;
                    // Once this is true, a coupon with a non-empty outActivityLink renders
                    // titleGoTuUse, and the next tap forwards to the link instead of drawing
                    // again.
                    couponInfo.userDrawCoupon = true;
                    // Re-renders with the stored activity id and position, so they stay unchanged.
                    setData(couponInfo, activityId, position);
                    CommonToast.showAlert(getContext(), data.result, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The server's error message is shown as it is, and the card is not changed.
                CommonToast.showAlert(getContext(), errorMessage, Toast.LENGTH_SHORT);
            }
        });
    }

    public void setData(CouponInfo info, long actId, int index) {
        this.couponInfo = info;
        this.activityId = actId;
        this.position = index;
        quotaView.setText(info.quotaRemark);
        limitView.setText(info.limitRemark);

        // Example: link set and userDrawCoupon true shows titleGoTuUse. An empty link, or a coupon
        // not yet drawn, shows titleFor420.
        if (!TextUtils.isEmpty(info.outActivityLink) && info.userDrawCoupon) {
            drawButton.setText(info.titleGoTuUse);
        } else {
            drawButton.setText(info.titleFor420);
        }

        // The default logo URL is written back into info, so later setData calls on the same
        // object skip this step.
        if (TextUtils.isEmpty(info.imgUrl)) {
            info.imgUrl = ImageLoader.buildImageUrl(AppConfigHolder.getInstance().getCartPageView().getImageBaseUrl(), R.drawable.ic_floor_coupon_store_default_logo);
        }

        // The logo is requested as a square of the shared iconSize.
        logoView.setImageUrl(info.imgUrl, ScreenDimens.getInstance().iconSize, ScreenDimens.getInstance().iconSize, new ImagePostprocessor(), null);

        // The themed branch runs only when both background colours are non-empty. If either is
        // missing, the card uses the default styling and the shader overlay is shown.
        if (!TextUtils.isEmpty(info.bgColor1st) && !TextUtils.isEmpty(info.bgColor2ed)) {
            shaderView.setVisibility(View.GONE);
            // Uses couponMainColor, falling back to the app main colour resource. It colours the
            // amount text and the button text on a white button.
            int mainColor = ColorUtils.resolveColor(getContext(),info.couponMainColor, R.color.color_app_main);
            moneyView.setText(SpanUtils.moneySpan(info.preValue, info.displayValue, info.sufValue, getContext(), mainColor));
            drawButton.setBackground(createPillGradient(Color.WHITE, Color.WHITE));
            drawButton.setTextColor(mainColor);
            // The card gradient runs left to right from bgColor1st to bgColor2ed.
            setBackground(createCornerGradient(ColorUtils.parseColorOrDefault(info.bgColor1st, ""),
                    ColorUtils.parseColorOrDefault(info.bgColor2ed, "")));
        } else {
            // Default styling shows the shader overlay and puts white text on the button gradient,
            // which ends in the app main colour.
            shaderView.setVisibility(View.VISIBLE);
            int mainColor = getResources().getColor(R.color.color_app_main);
            moneyView.setText(SpanUtils.moneySpan(info.preValue, info.displayValue, info.sufValue, getContext(), mainColor));
            drawButton.setBackground(createPillGradient(Color.parseColor(""), mainColor));
            drawButton.setTextColor(Color.WHITE);
            setBackground(createCornerGradient(Color.parseColor(""), Color.parseColor("")));
        }
    }

    /**
     * Builds the card background: a left-to-right linear gradient between the two colours with 8dp
     * corners.
     */
    @SuppressLint("WrongConstant")
    public final GradientDrawable createCornerGradient(int color1, int color2) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColors(new int[]{color1, color2});
        drawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 8));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }

    /**
     * Builds the button background. It matches createCornerGradient except for the 10dp corner
     * radius.
     */
    @SuppressLint("WrongConstant")
    public final GradientDrawable createPillGradient(int color1, int color2) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColors(new int[]{color1, color2});
        drawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 10));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }
}
