/*
 * Toggles one coupon row's rules text between one collapsed line and up to ten expanded lines,
 * keeping coupon.isRulesExpand and the more or less icon in step; icons are gray unless the status
 * is 2. Each instance works on the holder and coupon given at creation, and the coupon's flags
 * stay set across rebinds.
 */
package com.df.module.mine.view;

import android.view.View;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.module.mine.R;

import app.text.StringHelper;

public class RulesToggleListener implements View.OnClickListener {
    final CouponListHolder holder;
    final CouponInfoBean1 coupon;

    public RulesToggleListener(CouponListHolder holder, CouponInfoBean1 coupon) {
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        // Type 0 toggles only once isOverLine is set, and only the line limit changes, not the
        // text.
        if (coupon.couponType == 0 && coupon.isOverLine) {
            if (coupon.isRulesExpand) {
                holder.getRulesText().setMaxLines(1);
                coupon.isRulesExpand = false;
                holder.getRulesMoreIcon().setImageDrawable(holder.getContext().getResources().getDrawable(
                        coupon.statusCode == 2 ? R.drawable.coupon_rules_more_icon : R.drawable.coupon_rules_more_icon_gray));
            } else {
                holder.getRulesText().setMaxLines(10);
                coupon.isRulesExpand = true;
                holder.getRulesMoreIcon().setImageDrawable(holder.getContext().getResources().getDrawable(
                        coupon.statusCode == 2 ? R.drawable.coupon_rules_less_icon : R.drawable.coupon_rules_less_icon_gray));
            }
        } else if (coupon.couponType == 1) {
            // Type 1 swaps the text itself: collapsed shows limitRemark alone, and expanded
            // appends cpnUseRule on a new line.
            if (coupon.isRulesExpand) {
                holder.getRulesText().setMaxLines(1);
                holder.getRulesText().setText(coupon.limitRemark);
                coupon.isRulesExpand = false;
                holder.getRulesMoreIcon().setImageDrawable(holder.getContext().getResources().getDrawable(
                        coupon.statusCode == 2 ? R.drawable.coupon_rules_more_icon : R.drawable.coupon_rules_more_icon_gray));
            } else {
                if (!StringHelper.isBlank(coupon.cpnUseRule)) {
                    holder.getRulesText().setMaxLines(10);
                    holder.getRulesText().setText(coupon.limitRemark + "\n" + coupon.cpnUseRule);
                    coupon.isRulesExpand = true;
                    holder.getRulesMoreIcon().setImageDrawable(holder.getContext().getResources().getDrawable(
                            coupon.statusCode == 2 ? R.drawable.coupon_rules_less_icon : R.drawable.coupon_rules_less_icon_gray));
                } else {
                    // With no rule text loaded, a tap requests it, and OfflineDescCallback expands
                    // the row on success, so the state changes only after the response. Other
                    // coupon types ignore taps.
                    holder.fetchOfflineDesc(coupon.activityNo, coupon.cardNo, coupon.couponCode, new OfflineDescCallback(this));
                }
            }
        }
    }
}
