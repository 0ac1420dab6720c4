/*
 * Runs a sort and filter bar with four tabs: filter, recommend, hot and price. Once the layout
 * loads, it picks regular and bold typefaces by locale and sends each tab's click through a public
 * method to an optional listener. Each change method marks one of recommend, hot or price as
 * selected with the bold face and the main colour, and resets the other two to the regular face
 * and black. The filter tab is styled on its own by updateFilterBg.
 */
package com.df.module.category.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.df.module.category.R;
import com.priberix.gabridge.page.XMLView;

import androidx.core.graphics.drawable.DrawableCompat;
import app.util.LocaleUtils;

public class SortFilterCommonView extends XMLView {

    private TextView tvCrossBannerFilter;
    private TextView tvCrossBannerRecommend;
    private TextView tvCrossBannerHot;
    private TextView tvCrossBannerPrice;

    private HorizontalScrollView hsvMerchantRoot;
    private ConstraintLayout filterBarRoot;

    private LinearLayout llCrossBannerFilter;
    private LinearLayout llCrossBannerRecommend;
    private LinearLayout llCrossBannerHot;
    private LinearLayout llCrossBannerPrice;
    private LinearLayout llMerchantRoot;
    private LinearLayout crossBannerFilterBar;

    private ImageView ivCrossBannerFilter;
    private ImageView ivCrossBannerRecommend;
    private ImageView ivCrossBannerHot;
    private ImageView ivCrossBannerPrice;

    /**
     * Set once in init and left null if asset loading fails; TextView.setTypeface with a null face
     * and a style then uses the default family in that style.
     */
    private Typeface notoRegular, notoBold;

    public SortFilterCommonView(Context context) {
        super(context);
    }

    public SortFilterCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * May stay null; each click method checks it before calling, so clicks are ignored until a
     * listener is set.
     */
    OnSortFilterItemClickListener onSortFilterItemClickListener;

    public interface OnSortFilterItemClickListener {

        void onCrossBannerFilterClick();

        void onCrossBannerRecommendClick();

        void onCrossBannerHotClick();

        void onCrossBannerPriceClick();

    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        init();
    }

    private void init() {
        // Any exception while loading fonts is swallowed, so the click wiring below still runs.
        try {
            if (LocaleUtils.useRobotoFont()) {
                notoRegular = Typeface.createFromAsset(getContext().getAssets(), "font/roboto_regular.ttf");
            } else {
                notoRegular = Typeface.createFromAsset(getContext().getAssets(), "font/notosans_regular.ttf");
            }
            if (LocaleUtils.useRobotoFont()) {
                notoBold = Typeface.createFromAsset(getContext().getAssets(), "font/roboto_bold.ttf");
            } else {
                notoBold = Typeface.createFromAsset(getContext().getAssets(), "font/notosans_bold.ttf");
            }
        } catch (Exception e) {

        }
        // Clicks go through the public onCrossBanner methods, so code can trigger the same
        // callbacks without a touch.
        llCrossBannerFilter.setOnClickListener(v -> onCrossBannerFilter());
        llCrossBannerRecommend.setOnClickListener(v -> onCrossBannerRecommend());
        llCrossBannerHot.setOnClickListener(v -> onCrossBannerHot());
        llCrossBannerPrice.setOnClickListener(v -> onCrossBannerPrice());
    }

    private void setSvgColor(ImageView imageView, int id, int color) {
        // mutate keeps the tint off other drawables loaded from the same resource, and wrap allows
        // tinting through DrawableCompat.
        Drawable d = DrawableCompat.wrap(ContextCompat.getDrawable(imageView.getContext(), id).mutate());
        d.setTint(color);
        imageView.setImageDrawable(d);
    }

    /**
     * Marks hot as selected and resets the price icon to its neutral up-and-down drawable.
     */
    public void changeBannerHotTextStyle() {
        tvCrossBannerRecommend.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerRecommend.setTextColor(getResources().getColor(R.color.black));

        tvCrossBannerHot.setTypeface(notoBold, Typeface.BOLD);
        tvCrossBannerHot.setTextColor(getResources().getColor(R.color.color_app_main));

        tvCrossBannerPrice.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerPrice.setTextColor(getResources().getColor(R.color.black));

        updatePriceIcon(getContext().getResources().getDrawable(R.drawable.filter_price_up_and_down));
    }

    /**
     * Keeps the current typeface family and changes only its style, unlike the other methods,
     * which swap faces.
     */
    public void changeFilterTextStyle(boolean boldText) {
        tvCrossBannerFilter.setTypeface(tvCrossBannerFilter.getTypeface(), boldText ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Marks price as selected, but leaves the price icon unchanged so the caller can set it
     * through updatePriceIcon.
     */
    public void changePriceTextStyle() {
        tvCrossBannerRecommend.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerRecommend.setTextColor(getResources().getColor(R.color.black));

        tvCrossBannerHot.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerHot.setTextColor(getResources().getColor(R.color.black));

        tvCrossBannerPrice.setTypeface(notoBold, Typeface.BOLD);
        tvCrossBannerPrice.setTextColor(getResources().getColor(R.color.color_app_main));

    }

    /**
     * Marks recommend as selected and restores the neutral price icon, as the hot method does.
     */
    public void changeRecommendTextStyle() {
        tvCrossBannerRecommend.setTypeface(notoBold, Typeface.BOLD);
        tvCrossBannerRecommend.setTextColor(getResources().getColor(R.color.color_app_main));

        tvCrossBannerHot.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerHot.setTextColor(getResources().getColor(R.color.black));

        tvCrossBannerPrice.setTypeface(notoRegular, Typeface.NORMAL);
        tvCrossBannerPrice.setTextColor(getResources().getColor(R.color.black));

        updatePriceIcon(getContext().getResources().getDrawable(R.drawable.filter_price_up_and_down));
    }

    /**
     * Applies a single flag to all three of the filter icon tint, the text colour and the bold or
     * regular face.
     */
    public void updateFilterBg(boolean isSelected) {
        setSvgColor(ivCrossBannerFilter, R.drawable.category_filter_icon, getResources().getColor(isSelected ? R.color.color_app_main : R.color.black));
        tvCrossBannerFilter.setTextColor(getResources().getColor(isSelected ? R.color.color_app_main : R.color.black));
        tvCrossBannerFilter.setTypeface(isSelected ? notoBold : notoRegular, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Puts the drawable on the right of the price text at its intrinsic size; passing null removes
     * the icon.
     */
    public void updatePriceIcon(Drawable drawable) {
        tvCrossBannerPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public TextView getTvCrossBannerPrice() {
        return tvCrossBannerPrice;
    }

    public void onCrossBannerFilter() {
        if (onSortFilterItemClickListener != null) {
            onSortFilterItemClickListener.onCrossBannerFilterClick();
        }
    }

    public void onCrossBannerHot() {
        if (onSortFilterItemClickListener != null) {
            onSortFilterItemClickListener.onCrossBannerHotClick();
        }
    }

    public void onCrossBannerPrice() {
        if (onSortFilterItemClickListener != null) {
            onSortFilterItemClickListener.onCrossBannerPriceClick();
        }
    }

    public void onCrossBannerRecommend() {
        if (onSortFilterItemClickListener != null) {
            onSortFilterItemClickListener.onCrossBannerRecommendClick();
        }
    }

    public void setOnSortFilterItemClickListener(OnSortFilterItemClickListener onSortFilterItemClickListener) {
        this.onSortFilterItemClickListener = onSortFilterItemClickListener;
    }
}
