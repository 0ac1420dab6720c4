/*
 * Shows one bill line from a RespBaseBills, using the same small ticket layout as
 * SmallTicketHolderView. The positive flag sets the whole value style: sign, color, size,
 * background, weight and padding. When remarkList has entries, an arrow is shown and a tap on the
 * remark area opens a CommonDialog listing the remarks. Every call sets or clears each of these,
 * so recycled rows never keep the previous item's style or listener.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;

import trade.databinding.OrderConfirmSmallTicketBinding;

import app.util.DensityUtils;

import app.dialog3.CommonDialog;

import java.util.List;

public class SmallTicketHolderView2 extends BaseHolderView {

    public OrderConfirmSmallTicketBinding binding;
    public TextView nameText;
    public TextView valueText;
    public ImageView arrowIcon;
    public Context context;
    public LinearLayout remarkLayout;

    public SmallTicketHolderView2(Context context) {
        super(context);
        this.binding = (OrderConfirmSmallTicketBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.view_holder_order_confirm_small_ticket, this, true);
        this.context = context;
        nameText = binding.nameText;
        valueText = binding.valueText;
        arrowIcon = binding.arrowIcon;
        remarkLayout = binding.remarkLayout;
    }

    @Override
    public void bindData(BasePo basePo, int position) {

        final RespBaseBills rcsti = (RespBaseBills) basePo;

        nameText.setText(rcsti.name);
        // The sign comes before the formatted amount, and value is divided by 100 as a double.
        // With value 350 and positive false, "-" is joined to currency_unit formatted with 3.5.
        valueText.setText((rcsti.positive ? "+" : "-")
                + context.getResources().getString(R.string.currency_unit, rcsti.value / 100D));
        // A positive line is plain: color_666666, 14dp, no background and normal weight. Otherwise
        // it looks like a label: main color, 13dp, the label background and bold.
        valueText.setTextColor(rcsti.positive ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_app_main));
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rcsti.positive ? 14 : 13);
        valueText.setBackground(rcsti.positive ? null : getResources().getDrawable(R.drawable.common_main_label_bg_2));
        valueText.setTypeface(Typeface.defaultFromStyle(rcsti.positive ? Typeface.NORMAL : Typeface.BOLD));

        // The padding order is left, top, right, bottom. A non-positive line gets 4, 1, 4 and 2 dp
        // around its label background, and a positive line gets none.
        valueText.setPadding(rcsti.positive ? 0 : DensityUtils.dp2px(getContext(), 4),
                rcsti.positive ? 0 : DensityUtils.dp2px(getContext(), 1),
                rcsti.positive ? 0 : DensityUtils.dp2px(getContext(), 4),
                rcsti.positive ? 0 : DensityUtils.dp2px(getContext(), 2));

        // The listener captures this list reference and reads it only when tapped, so it sees the
        // list as it is at click time.
        final List<String> remarks = rcsti.remarkList;
        if (remarks == null || remarks.isEmpty()) {
            arrowIcon.setVisibility(GONE);
            // Clearing the listener on an empty or null list keeps a reused row from opening the
            // previous item's remarks.
            remarkLayout.setOnClickListener(null);
        } else {
            arrowIcon.setVisibility(VISIBLE);
            remarkLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A newline follows every remark, including the last one, so ["a", "b"]
                    // becomes "a\nb\n".
                    StringBuilder sb = new StringBuilder();
                    for (String str : remarks) {
                        sb.append(str);
                        sb.append("\n");
                    }
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setTitleText(rcsti.name);
                    dialog.setMessageText(sb.toString());
                    dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                    dialog.setPositiveTextColor(getResources().getColor(R.color.color_app_main));
                    // The button only dismisses the dialog. Its label comes from
                    // delivery_rules_btn.
                    dialog.setPositiveButton(getContext().getString(R.string.delivery_rules_btn), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }
}
