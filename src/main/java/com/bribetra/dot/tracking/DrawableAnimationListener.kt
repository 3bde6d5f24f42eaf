/*
 * Animation callback whose start and end handlers both throw NullPointerException as soon as the
 * drawable reports either event.
 */
package com.bribetra.dot.tracking

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

class DrawableAnimationListener : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable) {
        throw NullPointerException()
    }

    override fun onAnimationEnd(drawable: Drawable) {
        throw NullPointerException()
    }
}
