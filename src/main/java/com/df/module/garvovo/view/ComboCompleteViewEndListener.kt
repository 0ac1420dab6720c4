/*
 * Applies a ComboCompleteView's end text, color and background when an animator ends, and unlike
 * ComboCompleteViewAnimationListener leaves rotationX and the callback untouched.
 */
package com.df.module.garvovo.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ComboCompleteViewEndListener(private val view: ComboCompleteView) : AnimatorListenerAdapter(){

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.apply {
            text = currentText
            setTextColor(endTextColor)
            setBackgroundDrawable(endBackground)
        }
    }

}
