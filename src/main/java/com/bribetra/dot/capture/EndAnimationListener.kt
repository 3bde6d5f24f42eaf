/*
 * Relays the end of an animation to the owning CrossFadeAnimator.
 */
package com.bribetra.dot.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndAnimationListener(
    private val owner: CrossFadeAnimator
) : AnimatorListenerAdapter() {
    /**
     * Android also calls this after a cancel, so onFinished runs for cancelled fades too.
     */
    override fun onAnimationEnd(animator: Animator) {
        owner.onFinished()
    }
}
