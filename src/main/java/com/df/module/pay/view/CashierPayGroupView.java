/*
 * Shows a single-line grey group title above a set of payment methods, built in code rather than
 * from a layout. initViews creates the TextView with 13 dp text and 10, 15, 10 and 10 dp left,
 * top, right and bottom margins, and setData fills it in.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.pay.resp.CashierGroupPayInfo;
import com.df.module.pay.R;

import app.util.DensityUtils;

/**
 * 支付方式分组标题
 */
public class CashierPayGroupView extends RelativeLayout {


  public TextView groupNameText;

    public CashierPayGroupView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        groupNameText = new TextView(getContext());
        groupNameText.setTextColor(getResources().getColor(R.color.color_text_annotation));
        groupNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        groupNameText.setSingleLine(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        layoutParams.topMargin = DensityUtils.dpToPx(getContext(), 15);
        layoutParams.rightMargin = DensityUtils.dpToPx(getContext(), 10);
        layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 10);
        addView(groupNameText, layoutParams);
    }

    public void setData(CashierGroupPayInfo groupPayInfo) {
        // A null info or an empty groupName leaves the text unchanged, so a reused view keeps its
        // previous title.
        if (groupPayInfo != null && !TextUtils.isEmpty(groupPayInfo.groupName)) {
            groupNameText.setText(groupPayInfo.groupName);
        }
    }
}
