/*
 * Draws a radio button whose left drawable and text are centred together across the button's
 * width, by shifting the canvas before the normal drawing.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The shift is the free width split in half. For example, with text 60px, drawable 20px and
     * padding 8px, the body is 88px, and a 200px button moves right by (200-88)/2 = 56px. Without
     * a left drawable nothing moves. The view's own padding is not part of the sum.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();  //获取控件上下左右四个图片
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());  //文字宽度
                int drawablePadding = getCompoundDrawablePadding();  //图片与文字间距
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);  //移动中心坐标
            }
        }

        super.onDraw(canvas);
    }

}
