/*
 * Binds one WmCouponInfo onto a row from view_holder_wm_coupon. The icon, title color, background
 * and date color depend on whether couponUsed is "valid", and the title and validity range are
 * filled in. Tapping the detail view joins the coupon's rules and shows them in a RulesDialog. It
 * does this through the static showCouponRules, which calls the private showMessageDialog on the
 * given holder.
 */
package com.df.module.mine.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.RespWmCouponData;

import app.text.StringHelper;

import app.language.RulesDialog;

public class CardWMCouponViewHolder extends BaseHolderView {

    public LinearLayout itemLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView dateView;

    public View detailView;

    public Context context;

    public CardWMCouponViewHolder(Context context) {
        super(context, R.layout.view_holder_wm_coupon);
        this.context = context;

        itemLayout = (LinearLayout) findViewById(R.id.coupon_item_main_layout);
        iconView = (ImageView) findViewById(R.id.icon_wm);
        titleView = (TextView) findViewById(R.id.text_title);
        dateView = (TextView) findViewById(R.id.coupon_effective_date);

        detailView = findViewById(R.id.view_detail);
    }

    @Override
    public void bindData(BasePo valueForPosition, int position) {
        final RespWmCouponData.WmCouponInfo coupon = (RespWmCouponData.WmCouponInfo) valueForPosition;
        // A null item leaves the row as it was, including the previous click listener.
        if (coupon != null) {
            // Only the exact string "valid" selects the normal look; any other value takes the
            // invalid look, and a null couponUsed throws.
            if (coupon.couponUsed.equals("valid")) {
                iconView.setImageResource(R.drawable.icon_wm_coupon_valid);
                titleView.setTextColor(context.getResources().getColor(R.color.color_title_important));
                itemLayout.setBackgroundResource(R.drawable.bg_wm_coupon_item);
                dateView.setTextColor(context.getResources().getColor(R.color.color_blue_4462a0));
            } else {
                iconView.setImageResource(R.drawable.icon_wm_coupon_invalid);
                titleView.setTextColor(context.getResources().getColor(R.color.gray_mm));
                itemLayout.setBackgroundResource(R.drawable.bg_wm_coupon_item_invalid);
                dateView.setTextColor(context.getResources().getColor(R.color.gray_mmm));
            }
            titleView.setText(coupon.couponTitle);
            if (!StringHelper.isBlank(coupon.couponEndTime)) {
                // The range is "start-end" only when the end time is non-blank; otherwise the
                // format string gets an empty argument, even if a start time exists.
                dateView.setText(context.getString(R.string.coupon_end_date, coupon.couponStartTime + "-" + coupon.couponEndTime));
            } else {
                dateView.setText(context.getString(R.string.coupon_end_date, ""));
            }

            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each rule is followed by a newline. The dialog opens only if the joined text
                    // has a non-whitespace character, so a list of blank rules shows nothing.
                    if (coupon.conponRules != null && coupon.conponRules.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String rule : coupon.conponRules) {
                            sb.append(rule);
                            sb.append("\n");
                        }
                        if(sb.toString().trim().length() > 0)
                            showCouponRules(CardWMCouponViewHolder.this, "使用规则", sb.toString());
                    }
                }
            });

        }
    }

    /**
     * Static entry point that shows the dialog through the given holder and its context.
     */
    public static void showCouponRules(CardWMCouponViewHolder viewHolder, String title, String msg) {
        viewHolder.showMessageDialog(title, msg);
    }

    private void showMessageDialog(String title, String msg) {
        // A new dialog is created on every tap.
        RulesDialog dialog = new RulesDialog(getContext());
        dialog.setTitleText(title);
        dialog.setExplainText(msg);
        dialog.show();
    }

}
