/*
 * Runs the holder's callback once an animator reports its end, by overriding
 * AnimatorListenerAdapter.
 */
package com.bribetra.dot.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener2(val holder: MagnifEyeViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.callback.invoke()
    }
}
