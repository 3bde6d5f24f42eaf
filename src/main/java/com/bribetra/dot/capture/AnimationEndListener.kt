/*
 * Forwards the end of any animation it is attached to as a single call to the target's onEnd.
 */
package com.bribetra.dot.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    val target: ViewPositionAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        target.onEnd()
    }

}
