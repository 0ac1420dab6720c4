/*
 * Applies the offline rule text fetched for one type-1 coupon row. When the response has rule
 * text, it caches cpnUseRule on the coupon and shows the row expanded, the same view state
 * RulesToggleListener sets when the rule is already loaded. The loading and error callbacks do
 * nothing.
 */
package com.df.module.mine.view;

import android.text.TextUtils;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CouponOfflineDescBean;

import app.network.ApiCallback;

public class OfflineDescCallback implements ApiCallback<CouponOfflineDescBean> {
    private final RulesToggleListener toggleListener;

    public OfflineDescCallback(RulesToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onError(String code, String message) {
    }

    @Override
    public void onSuccess(CouponOfflineDescBean response) {
        // Empty rule text changes nothing, so cpnUseRule stays blank and the next tap requests it
        // again; once it is cached, later binds and taps expand without a request.
        if (!TextUtils.isEmpty(response.cpnUseRule)) {
            toggleListener.coupon.cpnUseRule = response.cpnUseRule;
            toggleListener.coupon.isRulesExpand = true;
            toggleListener.holder.getRulesText().setMaxLines(10);
            toggleListener.holder.getRulesText().setText(toggleListener.coupon.limitRemark + "\n" + toggleListener.coupon.cpnUseRule);
            toggleListener.coupon.isRulesExpand = true;
            toggleListener.holder.getRulesMoreIcon().setImageDrawable(toggleListener.holder.getContext().getResources().getDrawable(
                    toggleListener.coupon.statusCode == 2 ? R.drawable.coupon_rules_less_icon : R.drawable.coupon_rules_less_icon_gray));
        }
    }
}
