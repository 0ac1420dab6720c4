/*
 * Builds a tab header for a promotion pager: a centred title, a label image above its right side,
 * and a rounded bar under the title that shows only while the tab is selected. setData sizes the
 * whole tab to the title width plus 20dp by 50dp tall, and sizes the label from the PromotionInfo
 * dimensions halved. It then loads the label and applies the current selection state. The
 * setSelected override keeps the bold title and the bar in step whenever the host changes the
 * selection.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.common.PromotionInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

public class ElecPosterPagerTabView extends RelativeLayout {

    public TextView titleView;
    public NetImageView labelImage;
    public View indicator;

    public ElecPosterPagerTabView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The bar is a rectangle in the app's main colour with 2dp rounded corners.
     */
    private GradientDrawable getDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getResources().getColor(R.color.color_app_main));
        drawable.setCornerRadius(DensityUtils.dip2px(getContext(), 2));
        return drawable;
    }

    public final void initViews() {
        LayoutParams lp;

        titleView = new TextView(getContext());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        titleView.setTextColor(getResources().getColor(R.color.color_title_important));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // The fixed id lets the label be placed ABOVE the title. No other child here may use it.
        titleView.setId(2000);
        addView(titleView, lp);

        labelImage = new NetImageView(getContext());
        labelImage.setScaleType(ScalingUtils.ScaleType.FIT_END);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ABOVE, 2000);
        lp.addRule(ALIGN_PARENT_RIGHT);
        // Because of the negative bottom margin, the label's bottom sits 2dp below the title's
        // top, so the two overlap slightly on the right.
        lp.bottomMargin = -DensityUtils.dip2px(getContext(), 2); //上移
        addView(labelImage, lp);

        indicator = new View(getContext());
        indicator.setBackground(getDrawable());
        // The bar starts at wrap-content size. setTabViewParams gives it its real width and
        // height.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = DensityUtils.dip2px(getContext(), 2);
        addView(indicator, lp);
    }

    /**
     * The text width is measured at 15, the same size given to the title. For example, a 60px
     * title gives a tab 60px plus 20dp wide and 50dp tall. The bar is as wide as the text and 4dp
     * tall.
     */
    private void setTabViewParams(String title) {
        int textViewWidth = DensityUtils.getTextWidth(getContext(), title, 15);
        int tabViewWidth = textViewWidth + DensityUtils.dip2px(getContext(), 20);
        int tabViewHeight = DensityUtils.dip2px(getContext(), 50);
        setLayoutParams(new LayoutParams(tabViewWidth, tabViewHeight));

        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.width = textViewWidth;
        lp.height = DensityUtils.dip2px(getContext(), 4);
        indicator.setLayoutParams(lp);
    }

    /**
     * The values are halved before conversion to dp, and integer division drops odd remainders:
     * 80x32 becomes 40dp x 16dp, and 81 becomes 40. The image request in setData still uses the
     * full values.
     */
    public final void setLabelSize(int width, int height) {
        LayoutParams lp = (LayoutParams) labelImage.getLayoutParams();
        lp.width = DensityUtils.dip2px(getContext(), width / 2);
        lp.height = DensityUtils.dip2px(getContext(), height / 2);
        labelImage.setLayoutParams(lp);
    }

    public final void updateSelectedState(boolean selected) {
        titleView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * The current selection state is applied again at the end, so a tab selected before its data
     * arrived still shows bold with its bar.
     */
    public void setData(PromotionInfo promotionInfo) {

        setLabelSize(promotionInfo.labelWidth, promotionInfo.labelHeight);
        setTabViewParams(promotionInfo.tabText);
        titleView.setText(promotionInfo.tabText);
        labelImage.setImageUrl(promotionInfo.labelUrl, promotionInfo.labelWidth, promotionInfo.labelHeight);
        updateSelectedState(isSelected());
    }

    /**
     * The visual state is updated after the framework's own selection change, so both stay in
     * step.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateSelectedState(selected);
    }

}
