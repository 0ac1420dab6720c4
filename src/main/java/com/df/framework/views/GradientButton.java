/*
 * Keeps one GradientDrawable as the button's background and swaps its two colour stops when the
 * enabled state changes, so the same drawable object is re-coloured rather than replaced by a new
 * one.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's main action button: white text on a rounded left-to-right gradient, grey while
 * disabled. A background set by the caller replaces the gradient.
 */
public class GradientButton extends AppCompatButton {

    private static final int[] ENABLED_COLORS = {0xFFFF8A3D, 0xFFFF5A1F};
    private static final int[] DISABLED_COLORS = {0xFFCCCCCC, 0xFFCCCCCC};

    private final GradientDrawable mGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, ENABLED_COLORS);

    public GradientButton(Context context) {
        this(context, null);
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8 dp in pixels; at density 2 that is 16 px.
        mGradient.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        setBackground(mGradient);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Runs after the state change; if a caller has set another background, mGradient is still
        // re-coloured but the background shown stays the caller's.
        mGradient.setColors(enabled ? ENABLED_COLORS : DISABLED_COLORS);
    }
}
