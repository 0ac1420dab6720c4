package com.df.framework.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.ActivityHelper
import com.df.framework.R

class UnreadCountTextView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context,attrs: AttributeSet?=null,defStyle: Int = 0) : super(context,attrs,defStyle) {
        // Unset attributes fall back to the bubble color resources. The typed array is recycled in
        // finally, even when reading a value throws.
        context.theme.obtainStyledAttributes(attrs,R.styleable.UnreadCountTextStyle,0,0).apply {
            try {
                val customBackgroundColor = getColor(R.styleable.UnreadCountTextStyle_customBackgroundColor, context.getColor(R.color.bg_cart_bubble))
                val customTextColor = getColor(R.styleable.UnreadCountTextStyle_customTextColor, context.getColor(R.color.cart_bubble_text_color))
                gravity = Gravity.CENTER
                setTextColor(customTextColor)
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Padding goes on the view itself, not the drawable, using the oval dimension
                    // resources.
                    this@UnreadCountTextView.setPadding(resources.getDimensionPixelSize(R.dimen.oval_horizontal_padding),resources.getDimensionPixelSize(R.dimen.oval_vertical_padding),resources.getDimensionPixelSize(R.dimen.oval_horizontal_padding),resources.getDimensionPixelSize(R.dimen.oval_vertical_padding))
                    cornerRadius = ActivityHelper.dpToPx(context,20f).toFloat()
                    setColor(customBackgroundColor)
                    // 1 dp stroke, opaque white.
                    setStroke(ActivityHelper.dpToPx(context,1f),Color.WHITE)
                }
                background = drawable
            } finally {
                recycle()
            }
        }
    }
}
