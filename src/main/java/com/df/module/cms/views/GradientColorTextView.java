/*
 * Paints its text with a horizontal gradient between the app's main colour and a yellow colour
 * resource, stretched across the view's width.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.df.module.cms.R;

/**
 * Title text painted with a left-to-right gradient, from the brand colour to orange.
 */
public class GradientColorTextView extends AppCompatTextView {

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient needs the width, so it is set on each size change; until the first layout
        // the text has no gradient. CLAMP keeps the end colours past either edge.
        getPaint().setShader(new LinearGradient(0, 0, w, 0,
                getResources().getColor(R.color.color_app_main), getResources().getColor(R.color.color_semantic_yellow_500),
                Shader.TileMode.CLAMP));
    }
}
