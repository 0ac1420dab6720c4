/*
 * Applies a ComboCompleteView's start text, color and background when an animator begins, and its
 * end state plus the optional callback when it ends, resetting rotationX to 0 each time.
 */
package com.df.module.garvovo.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ComboCompleteViewAnimationListener(private val view: ComboCompleteView) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.apply {
            text = currentText
            setTextColor(startTextColor)
            background = startBackground
            rotationX = 0f
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.apply {
            text = currentText
            setTextColor(endTextColor)
            background = endBackground
            rotationX = 0f
            callback?.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // Cancel resets only the rotation; Android's Animator then calls onAnimationEnd, which
        // still applies the end state.
        view.rotationX = 0f
    }
}
