package com.df.module.trade.view.check;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.module.trade.R;

/**
 * The last row of the checkout list: the note that an order cannot be refunded once paid.
 */
public class CheckoutBottomTipView extends LinearLayout {

    public CheckoutBottomTipView(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView tipText = new TextView(context);
        tipText.setTextColor(context.getResources().getColor(R.color.color_969696));
        tipText.setText(R.string.pay_hint_no_refund);
        addView(tipText);
    }
}
