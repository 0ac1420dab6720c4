/*
 * Shows one offline coupon as a list item and lets the user expand its usage rules in place.
 * setMineData calls bindCouponInfo first, which fills the value, status stamp and rules area. It
 * then sets the name, quota, date, logo, remaining-days text and active or inactive colours. The
 * expanded state is kept on the bean, not the view, so a reused view restores it when the same
 * bean is bound again. When a bean has no rule text yet, a tap on the toggle icon fetches it
 * through requestCouponDesc. The boundBean field lets a late response update only the bean if the
 * view has since been bound to another coupon.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.CouponOfflineDescParams;
import com.df.module.mine.bean.resp.CouponOfflineDescBean;
import mine.binding.ViewCouponListItemOfflineBinding;

public class CouponListItemOfflineView extends FrameLayout{
    public LayoutInflater inflater;

    public TextView nameText;
    public CustomTextView rulesText;
    public ImageView statusImage, rulesToggleIcon;
    public ViewGroup rulesLayout;
    public NetImageView logoImage;
    public TextView valueText, quotaText, dateText, remainDayText;
    public View contentView;
    /**
     * One dp converted to pixels in initView; it is used as the border width of the circular logo.
     */
    public int strokeWidth;
    /**
     * Resolved once in initView. The first three are used for active coupons and lightTextColor
     * for inactive ones.
     */
    public int darkTextColor, grayTextColor, mainColor, lightTextColor;
    public Context context;
    public BasePage page;
    /**
     * The last bean passed to bindCouponInfo. RulesLoadCallback compares its own bean against this
     * reference to decide whether the response may still touch the views.
     */
    private CouponInfoBean1 boundBean;

    public CouponListItemOfflineView(Context context) {
        super(context);
        initView(context);
    }



    public CouponListItemOfflineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors run this before any bind call, so the colour fields and view references
     * are set before setMineData or bindCouponInfo reads them.
     */
    public final void initView(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        darkTextColor = Color.parseColor("#222222");
        grayTextColor = Color.parseColor("#666666");
        mainColor = getResources().getColor(R.color.color_app_main);
        lightTextColor = Color.parseColor("#CCCCCC");
        strokeWidth  = DensityUtils.dp2px(context, 1);

        ViewCouponListItemOfflineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_coupon_list_item_offline, this, true);
        // The field names differ from the binding's: quotaText holds binding.voucherText7,
        // valueText holds text2, rulesToggleIcon holds voucherLeftIcon, statusImage holds
        // voucherRightIcon, and so on. Keep these pairs in step with the layout.
        this.contentView = binding.voucherText81;
        this.quotaText = binding.voucherText7;
        this.valueText = binding.text2;
        this.nameText = binding.voucherText6;
        this.rulesText = binding.text4;
        this.rulesToggleIcon = binding.voucherLeftIcon;
        this.dateText = binding.detailTitle;
        this.statusImage = binding.voucherRightIcon;
        this.rulesLayout = binding.voucherShopLogoLayout;
        this.logoImage = binding.voucherShopLogo;
        this.remainDayText = binding.voucherText3;
    }

    /**
     * Posts the three identifiers as a JSON body to the offline coupon description endpoint and
     * passes the parsed CouponOfflineDescBean to the callback. It changes no view itself.
     */
    public final void requestCouponDesc(String activityNo, String cardNo, String couponCode, final ApiCallback<CouponOfflineDescBean> callback) {
        ApiParam reqBean = new CouponOfflineDescParams(activityNo, cardNo,couponCode);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CouponUrls.queryOfflineCouponDesc, reqBean.toJsonString(), CouponOfflineDescBean.class, callback);
    }

    /**
     * Click handler for the rules toggle icon. It keeps the expanded flag on the bean
     * (isRulesExpand), so the flag outlives this listener and any rebinding of the view.
     */
    class RulesToggleListener implements android.view.View.OnClickListener {
        CouponListItemOfflineView owner;
        CouponInfoBean1 bean;

        public RulesToggleListener(CouponListItemOfflineView owner, CouponInfoBean1 bean) {
            this.owner = owner;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Collapsing goes back to a single line with only limitRemark, dropping the appended
            // use rule from the text.
            if (bean.isRulesExpand){
                owner.rulesText.setMaxLines(1);
                owner.rulesText.setText(bean.limitRemark);
                bean.isRulesExpand = false;
                owner.rulesToggleIcon.setImageResource(R.drawable.coupon_rules_more_icon);
            }else {
                // Expanding shows limitRemark and cpnUseRule on separate lines, up to ten lines.
                // If the rule is not cached on the bean yet, it is fetched first, and the state
                // changes only in the callback.
                if (!StringHelper.isBlank(bean.cpnUseRule)){
                    owner.rulesText.setMaxLines(10);
                    owner.rulesText.setText(bean.limitRemark+"\n"+bean.cpnUseRule);
                    bean.isRulesExpand = true;
                    owner.rulesToggleIcon.setImageResource(R.drawable.coupon_rules_less_icon);
                }else {
                    owner.requestCouponDesc(bean.activityNo, bean.cardNo, bean.couponCode, new RulesLoadCallback(this));
                }
            }

        }

        class RulesLoadCallback implements ApiCallback<CouponOfflineDescBean>{
            RulesToggleListener toggle;

            RulesLoadCallback(RulesToggleListener toggle){
                this.toggle = toggle;
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(CouponOfflineDescBean data) {
                // An empty rule leaves everything unchanged, so the next tap requests it again.
                if (!TextUtils.isEmpty(data.cpnUseRule)){
                    // The bean is updated before the binding check, so the fetched rule is cached
                    // and marked expanded even when this view now shows another coupon. Binding
                    // that bean later then shows it expanded.
                    toggle.bean.cpnUseRule = data.cpnUseRule;
                    toggle.bean.isRulesExpand = true;
                    // This is a reference comparison. If the view was rebound while the request
                    // was in flight, the views belong to another coupon and must not be
                    // overwritten.
                    if (toggle.owner.boundBean != toggle.bean) {
                        return;
                    }
                    toggle.owner.rulesText.setMaxLines(10);
                    toggle.owner.rulesText.setText(toggle.bean.limitRemark+"\n"+toggle.bean.cpnUseRule);
                    toggle.owner.rulesToggleIcon.setImageResource(R.drawable.coupon_rules_less_icon);
                }

            }

            /**
             * On failure nothing changes, so the rules stay collapsed and a later tap retries.
             */
            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        }
    }

    /**
     * Every view it touches is set on each call because the item view is reused for different
     * beans. A new click listener is attached at the end so the toggle acts on the current bean.
     */
    public final void bindCouponInfo(final CouponInfoBean1 bean, boolean isActive){
        boundBean = bean;
        String preValue = bean.preValue;
        String value = bean.displayValue;
        String suffix = bean.sufValue;
        // Blank parts become empty strings so that the joined value never contains "null". For
        // example, a blank preValue with displayValue "10" and sufValue "X" gives "10X".
        if( StringHelper.isBlank(preValue) ){
            preValue = "";
        }
        if( StringHelper.isBlank(value) ){
            value = "";
        }
        if( StringHelper.isBlank(suffix)){
            suffix = "";
        }
        value = preValue + value + suffix;

        // The stamp appears only for couponType 1. statusCode 4 picks the coupon_used drawable, 8
        // picks coupon_overdue, and any other code hides it.
        if(bean.couponType == 1){
            statusImage.setVisibility(View.VISIBLE);
            switch(bean.statusCode){
                case 4:
                    statusImage.setImageResource(R.drawable.coupon_used);
                    break;
                case 8:
                    statusImage.setImageResource(R.drawable.coupon_overdue);
                    break;
                default:
                    statusImage.setVisibility(View.GONE);
                    break;
            }
        }else {
            statusImage.setVisibility(View.GONE);
        }
        valueText.setTextColor(isActive?mainColor : lightTextColor);
        valueText.setText(value);
        String rules = bean.limitRemark;
        // The rules area is shown only when limitRemark is not blank. If cpnUseRule was already
        // fetched, both lines go into the text and the max-lines setting below decides how much is
        // visible.
        if (!StringHelper.isBlank(rules)) {
            rulesLayout.setVisibility(View.VISIBLE);
            if ( ! StringHelper.isBlank(bean.cpnUseRule)){
                String rule = bean.limitRemark+"\n"+bean.cpnUseRule;
                rulesText.setText(rule);
            }else {
                rulesText.setText(rules);
            }
            // CustomTextView reports whether the text runs over its lines. The flag is stored on
            // the bean and the toggle icon is made visible.
            rulesText.setOnPushListener(new CustomTextView.PushListener() {
                @Override
                public void onPush(boolean isOverLine) {
                    bean.isOverLine = isOverLine;
                    rulesToggleIcon.setVisibility(View.VISIBLE);
                }
            });
        } else {
            rulesLayout.setVisibility(View.GONE);
        }
        // Max lines follow the bean's stored flag, so a reused view restores the expanded (ten
        // lines) or collapsed (one line) state of this coupon.
        if (bean.isRulesExpand) {
            rulesText.setMaxLines(10);
            rulesToggleIcon.setImageDrawable(  getContext().getResources().getDrawable(R.drawable.coupon_rules_less_icon));
        } else {
            rulesText.setMaxLines(1);
            rulesToggleIcon.setImageDrawable( getContext().getResources().getDrawable(R.drawable.coupon_rules_more_icon));
        }
        rulesToggleIcon.setOnClickListener(new RulesToggleListener(this, bean));
    }

    /**
     * Stores the page, then binds the shared coupon fields before filling the fields this item
     * adds.
     */
    public void setMineData(BasePage page, @NonNull final CouponInfoBean1 bean, boolean isActive){
        this.page = page;
        bindCouponInfo(bean, isActive);
        if (!StringHelper.isBlank(bean.frontDisplayName)) {
            nameText.setText(bean.frontDisplayName);
        } else {
            nameText.setText("");
        }
        if (!StringHelper.isBlank(bean.quotaRemark)) {
            quotaText.setVisibility(View.VISIBLE);
            quotaText.setText(bean.quotaRemark);
        } else {
            quotaText.setVisibility(View.GONE);
            quotaText.setText("");
        }
        // The date range is shown as start and end joined by "-" only when endDate is not blank.
        // startDate is not checked.
        if (!StringHelper.isBlank(bean.endDate)) {
           dateText.setText(bean.startDate + "-" + bean.endDate);
        } else {
           dateText.setText("");
        }
        if (!StringHelper.isBlank(bean.logoLink)) {
            logoImage.setVisibility(View.VISIBLE);
            // The logo is requested at 30dp square and drawn as a circle with a one-dp border.
            int logoSize = DensityUtils.dp2px(getContext(), 30);
            logoImage.setImageUrl(bean.logoLink, logoSize, logoSize);
            logoImage.setCircle("#FFEEEEEE", strokeWidth, "#FFFFFF");
            // Inactive coupons draw the logo at alpha 128 out of 255, about half opacity.
            if(isActive) {
                logoImage.setImageAlpha(255);
            }else {
                logoImage.setImageAlpha(128);
            }
        } else {
            logoImage.setVisibility(View.GONE);
        }
        // The remaining-days text appears only for active coupons whose isWilloverdue equals 1,
        // with leftDay formatted into the string resource.
        if(isActive && bean.isWilloverdue==1){
            remainDayText.setVisibility(View.VISIBLE);
            remainDayText.setText(String.format(getContext().getString(R.string.format_remain_day_just),""+bean.leftDay));
        }else {
            remainDayText.setVisibility(View.GONE);
        }
        if(isActive){
            quotaText.setTextColor(grayTextColor);
            nameText.setTextColor(darkTextColor);
            dateText.setTextColor(darkTextColor);
            rulesText.setTextColor(grayTextColor);
        }else {
            quotaText.setTextColor(lightTextColor);
            nameText.setTextColor(lightTextColor);
            dateText.setTextColor(lightTextColor);
            rulesText.setTextColor(lightTextColor);
        }
    }
}
