/*
 * Stateless helpers: a check on whether a context can show a dialog, plus dp-to-pixel conversion
 * and screen size read from the context's display metrics.
 */
package com.priberix.gacommon.util

import android.app.Activity
import android.content.Context

object AndroidUtil {

    fun canShowDialog(context: Context?): Boolean {
        return if (context == null) {
            false
        } else if (context is Activity) {
            !context.isFinishing && !context.isDestroyed
        } else {
            true
        }
    }

    fun dp2px(context: Context, dipValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
