package com.priberix.media.picker.util

import android.content.Context
import android.content.res.Resources

/** The screen's width in pixels. */
fun screenwidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** The screen's height in pixels. */
fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** dp in pixels, rounded. */
fun getDp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels, rounded. */
val Int.dp2px: Int
    @JvmName("intDp2px")
    get() = getDp2px(this)

/** This many dp in pixels, rounded. */
@JvmName("intGetDp2px")
fun Int.getDp2px(): Int = getDp2px(this)
