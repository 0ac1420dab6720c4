/*
 * The two-argument constructor inflates the layout into this view and keeps its three text views,
 * which setData then fills from a CouponInfo.
 */
package com.df.module.address.views.oss;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.module.address.R;

import app.text.SpanUtils;

/**
 * A store's coupon in the online select-store list: its value, the spend it needs and the dates
 * it is valid.
 */
public class OnlineSelectStoreCouponItemView extends RelativeLayout {

    public TextView moneyView;
    public TextView limitView;
    public TextView dateView;

    public OnlineSelectStoreCouponItemView(Context context) {
        // Delegates with null attributes, so both constructors inflate the same layout.
        this(context, null);
    }

    public OnlineSelectStoreCouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.address_oss_coupon_item, this);
        moneyView = findViewById(R.id.oss_coupon_money);
        limitView = findViewById(R.id.oss_coupon_limit);
        dateView = findViewById(R.id.oss_coupon_date);
    }

    public void setData(CouponInfo coupon) {
        // SpanUtils.moneySpan builds the amount from the prefix, value and suffix in the orange
        // color resource; coupon must not be null.
        moneyView.setText(SpanUtils.moneySpan(coupon.preValue, coupon.displayValue, coupon.sufValue,
                getContext(), getResources().getColor(R.color.color_selfcheckout_orange)));
        limitView.setText(coupon.quotaRemark);
        dateView.setText(coupon.effectiveDate);
    }
}
