// Stand-in for SelectorHelper (not served by any registry): builds GradientDrawable shapes (solid or
// gradient fill, corner radius, rectangle or oval) in chained calls.
package com.vinpin.selectorhelper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds one shape drawable: {@code ShapeHelper.getInstance().setCornerRadius(r).setSolidColor("#fff").create()}.
 * Each {@link #getInstance()} starts a new shape, so settings never carry over.
 */
public class ShapeHelper {

    /** Gradient from top to bottom. */
    public static final int VERTICAL = 1;
    /** Gradient from left to right. */
    public static final int HORIZONTAL = 2;

    private int mShape = GradientDrawable.RECTANGLE;
    private float mCornerRadius;
    private Integer mSolidColor;
    private int[] mGradientColors;
    private GradientDrawable.Orientation mGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;

    private ShapeHelper() {
    }

    /** A new shape, a rectangle with no fill until set. */
    public static ShapeHelper getInstance() {
        return new ShapeHelper();
    }

    /** GradientDrawable.RECTANGLE (0) or OVAL (1), and so on. */
    public ShapeHelper setShape(int shape) {
        mShape = shape;
        return this;
    }

    public ShapeHelper setCornerRadius(int radiusPx) {
        mCornerRadius = radiusPx;
        return this;
    }

    /** A solid fill, as a colour string such as {@code "#ffffff"}. */
    public ShapeHelper setSolidColor(String color) {
        mSolidColor = Color.parseColor(color);
        mGradientColors = null;
        return this;
    }

    /**
     * A gradient fill from startColor to endColor, {@link #VERTICAL} or {@link #HORIZONTAL}; the
     * colours are strings such as {@code "#ff8800"}.
     */
    public ShapeHelper setGradientColor(int orientation, String startColor, String endColor) {
        mGradientOrientation = orientation == HORIZONTAL
                ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM;
        mGradientColors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
        mSolidColor = null;
        return this;
    }

    public GradientDrawable create() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        drawable.setCornerRadius(mCornerRadius);
        if (mGradientColors != null) {
            drawable.setOrientation(mGradientOrientation);
            drawable.setColors(mGradientColors);
        } else if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        return drawable;
    }
}
