/*
 * When the animation ends, clears the helper's view, hides the status view with full opacity
 * restored, and only then runs the host's callback.
 */
package com.bribetra.dot.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewOnAnimationEnd(val host: EyeGazeViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {

        host.helper.view = null

        val statusView = host.statusView

        statusView.visibility = View.GONE

        statusView.alpha = 1f

        host.callback()
    }

}
