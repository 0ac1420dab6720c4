/*
 * Builds TextViews in one call, setting text size in dp, text colour, background and padding.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import app.util.ShapeFactory;

public class TextViewFactory {

    /** 创建 TextView 的工厂方法 */
    public TextView createTextView(Context context, int dpSize, int textColor, int bgResId, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        TextView result = new TextView(context);
        result.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize);
        result.setTextColor(textColor);
        result.setBackgroundResource(bgResId);
        result.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return result;
    }

    /**
     * Same setup as createTextView, except the background is a shape built by ShapeFactory from a
     * fill colour, stroke colour and corner radius instead of a resource.
     */
    public void buildStyledText(Context context, int size, int textColor, int bgColor, int bgStrokeColor, float radius, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        title.setTextColor(textColor);
        title.setBackground(ShapeFactory.createShape(context, bgColor, bgStrokeColor, radius));
        title.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
