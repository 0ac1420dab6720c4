/*
 * Draws a promotion tag in a red outlined pill and, to its right, a grey remark line. initViews
 * builds both TextViews in code. setData hides the tag when there is no catchline and moves the
 * remark flush left.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.pay.CashierPromotionInfo;

import app.util.DensityUtils;

/**
 * 促销标签和促销说明
 */
public class CashierPayPromotionView extends RelativeLayout {


  public TextView promotionTagText;
  public TextView remarkText;

    public CashierPayPromotionView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        promotionTagText = new TextView(getContext());
        promotionTagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        promotionTagText.setTextColor(Color.parseColor("#FF4444"));
        promotionTagText.setGravity(Gravity.CENTER);
        // The fixed id 1000 is the anchor that remarkParams uses with RIGHT_OF below. Both values
        // must stay equal, or the remark loses its place beside the tag.
        promotionTagText.setId(1000);
        promotionTagText.setBackground(getShapeDrawable());
        promotionTagText.setIncludeFontPadding(false);
        int hor = DensityUtils.dpToPx(getContext(), 7);
        promotionTagText.setPadding(hor, 0, hor, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(getContext(), 14));
        addView(promotionTagText, layoutParams);

        remarkText = new TextView(getContext());
        remarkText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        remarkText.setTextColor(Color.parseColor("#999999"));
        remarkText.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams remarkParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        remarkParams.leftMargin = DensityUtils.dpToPx(getContext(), 5);
        remarkParams.topMargin = DensityUtils.dpToPx(getContext(), -1);
        remarkParams.addRule(RelativeLayout.RIGHT_OF, 1000);
        addView(remarkText, remarkParams);

    }



    private GradientDrawable getShapeDrawable() {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        // The stroke width of 1 is passed without dp conversion, so it is one pixel on every
        // screen.
        shapeDrawable.setStroke(1, Color.parseColor("#FF4444"));
        shapeDrawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 7));
        return shapeDrawable;
    }

    public void setData(CashierPromotionInfo data) {
        // A null data leaves both texts as they were.
        if (data != null) {
            if (TextUtils.isEmpty(data.catchline)) {
                promotionTagText.setVisibility(View.GONE);
                ((LayoutParams) remarkText.getLayoutParams()).leftMargin = 0;
                // Setting the params back makes the changed left margin apply on the next layout
                // pass.
                remarkText.setLayoutParams((LayoutParams) remarkText.getLayoutParams());
            } else {
                promotionTagText.setVisibility(View.VISIBLE);
                promotionTagText.setText(data.catchline);
                ((LayoutParams )remarkText.getLayoutParams()).leftMargin =DensityUtils.dpToPx(getContext(), 5);
                remarkText.setLayoutParams((LayoutParams )remarkText.getLayoutParams());
            }
            // The remark text is set in both branches, including when it is null or empty.
            remarkText.setText(data.remark);
        }
    }

}
