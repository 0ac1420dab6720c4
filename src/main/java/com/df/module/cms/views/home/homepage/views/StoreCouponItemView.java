/*
 * Displays one store coupon card and lets the user claim it. initView inflates the layout and
 * routes the claim button through requireLogin, handing it a Runnable that calls claimCoupon.
 * setData fills the texts, button styling and gradient backgrounds from the CouponInfo and must
 * run before any claim. claimCoupon sends a site click and asks the shared CouponDrawer to draw
 * the coupon by taskId. On success it writes the new state and titles back into the same
 * CouponInfo and calls setData again to redraw. Status 2 dims and shrinks the button and turns
 * claimCoupon into a no-op.
 */
package com.df.module.cms.views.home.homepage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.CouponState;
import com.priberix.garouter.navigator.GANavigator;

import app.tracking.OfflineHomeTracker;

import app.util.DensityUtils;

import app.module2.CouponDrawer;

import app.text.SpanUtils;

import app.text.ColorUtils;

import app.ui.toast.CommonToast;

import app.UserSessionManager;

public class StoreCouponItemView extends RelativeLayout {

    public TextView moneyView;
    public TextView limitView;
    public TextView userLimitView;
    public TextView effectiveDateView;
    public TextView getButton;
    public TextView stateView;
    public ImageView shaderView;

    /**
     * The caller's CouponInfo is kept by reference and changed in place after a successful claim.
     */
    public CouponInfo coupon;
    /**
     * storeId and sourceType are kept only for click tracking in claimCoupon and for passing back
     * into setData on redraw.
     */
    public long storeId;
    public int sourceType;

    public StoreCouponItemView(Context context) {
        super(context);
        initView();
    }



    public final void initView() {
        inflate(getContext(), R.layout.item_floor_store_coupon, this);
        moneyView = (TextView) findViewById(R.id.item_view_coupon_money);
        limitView = (TextView) findViewById(R.id.item_view_coupon_limit);
        userLimitView = (TextView) findViewById(R.id.item_view_coupon_user_limit);
        effectiveDateView = (TextView) findViewById(R.id.item_view_coupon_effective_date);
        getButton = (TextView) findViewById(R.id.item_view_coupon_get);
        stateView = (TextView) findViewById(R.id.item_view_coupon_state);
        shaderView = (ImageView) findViewById(R.id.item_view_coupon_shader);

        getButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim goes into a Runnable that requireLogin receives together with the
                // context and the navigator.
                UserSessionManager.getInstance().getUser().requireLogin(getContext(), GANavigator.getInstance(), new Runnable() {
                    @Override
                    public void run() {
                        claimCoupon();
                    }
                });
            }
        });
    }

    /**
     * coupon must not be null, because every field below is read without a check.
     */
    public void setData(CouponInfo coupon, long storeId, int sourceType) {
        this.coupon = coupon;
        this.storeId = storeId;
        this.sourceType = sourceType;

        stateView.setText(coupon.titleUpperLeftCorner);
        // The corner label is hidden when its text is empty, which lets one view serve coupons
        // with or without a label.
        stateView.setVisibility(TextUtils.isEmpty(coupon.titleUpperLeftCorner) ? View.GONE : View.VISIBLE);
        limitView.setText(coupon.quotaRemark);
        userLimitView.setText(coupon.limitRemark);
        effectiveDateView.setText(coupon.effectiveDate);
        getButton.setText(coupon.titleFor420);
        // Status 2 gives alpha 0.18 and 12dp text, for example; any other status gives full
        // opacity and 15dp.
        getButton.setAlpha(coupon.status == 2 ? 0.18f : 1f);
        getButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, coupon.status == 2 ? 12 : 15);
        // Custom colors apply only when both gradient ends are present; otherwise the shader image
        // is shown and the else branch styles the card.
        if(!TextUtils.isEmpty(coupon.bgColor1st) && !TextUtils.isEmpty(coupon.bgColor2ed)){
            shaderView.setVisibility(View.GONE);
            // couponMainColor falls back to color_app_main through ColorUtils, and the result goes
            // to moneySpan as its sub text color.
            int subTextColor = ColorUtils.getColor(getContext(), coupon.couponMainColor, R.color.color_app_main);
            moneyView.setText(SpanUtils.moneySpan(coupon.preValue,
                    coupon.displayValue,
                    coupon.sufValue,
                    getContext(),subTextColor));
            // The label and the card use the same two colors, but the label gets the
            // corner-rounded variant and the card the fully rounded one.
            stateView.setBackground(createTopRoundedGradient(ColorUtils.parseColor(coupon.bgColor1st, ""), ColorUtils.parseColor(coupon.bgColor2ed, "")));
            setBackground(createHorizontalGradient(ColorUtils.parseColor(coupon.bgColor1st, ""), ColorUtils.parseColor(coupon.bgColor2ed, "")));
        }else {
            // Without custom colors, the shader overlay becomes visible and the app main color is
            // passed to moneySpan.
            shaderView.setVisibility(View.VISIBLE);
            int subTextColor = getResources().getColor(R.color.color_app_main);
            moneyView.setText(SpanUtils.moneySpan(coupon.preValue,
                    coupon.displayValue,
                    coupon.sufValue,
                    getContext(),subTextColor));
            stateView.setBackground(createTopRoundedGradient(Color.parseColor(""),Color.parseColor("")));
            setBackground(createHorizontalGradient(Color.parseColor(""),Color.parseColor("")));
        }
    }

    public final void claimCoupon() {
        // A null coupon or status 2 makes the tap do nothing: no tracking and no request.
        if (this.coupon != null && this.coupon.status != 2) {

            // The tracker receives null for its last two arguments and reports the store id and
            // source type as strings.
            OfflineHomeTracker tracker = new OfflineHomeTracker(getContext(), null, null);
            String id = String.valueOf(storeId);
            tracker.sendSiteClick(id, String.valueOf(this.sourceType), "");

            CouponDrawer.getShared().drawCoupon(coupon.taskId, new CouponDrawer.Callback() {

                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(CouponState couponState) {
                    // A null state from the success callback is ignored, so the coupon and card
                    // stay unchanged and no toast appears.
                    if (couponState != null) {
                        coupon.status = couponState.state;
                        coupon.titleFor420 = couponState.titleFor420;
                        coupon.titleUpperLeftCorner = couponState.titleUpperLeftCorner;
                        // Redrawing through setData applies the new status straight away; a result
                        // with status 2 switches the button to 0.18 alpha and 12dp text.
                        setData(coupon, storeId, sourceType);
                        CommonToast.showAlert(getContext(), couponState.result, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // On error only the message is shown; the coupon and card keep their previous
                    // state.
                    CommonToast.showAlert(getContext(), errorMessage, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Builds a left-to-right two-color linear gradient with all four corners rounded by 8dp, used
     * as the whole card's background.
     */
    @SuppressLint("WrongConstant")
    public final GradientDrawable createHorizontalGradient(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 8));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }

    /**
     * 创建左上、右下圆角的左右渐变drawable
     *
     * @return 渐变色drawable
     */
    @SuppressLint("WrongConstant")
    public final GradientDrawable createTopRoundedGradient(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // 设置渐变颜色
        drawable.setColors(new int[]{startColor, endColor});
        // 设置圆角
        float radius = DensityUtils.dp2px(getContext(), 8);

        // 左上、右下为圆角，右上、左下为直角
        float[] cornerRadii = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};

        // The radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left, so
        // this array rounds only the top-left and bottom-right corners by 8dp.
        drawable.setCornerRadii(cornerRadii);

        // 设置渐变方向为从左到右
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        return drawable;
    }
}
