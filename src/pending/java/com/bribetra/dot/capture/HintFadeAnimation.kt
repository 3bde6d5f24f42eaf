/*
 * Shows a hint text in the host's status view at full opacity, waits two seconds without blocking,
 * then animates it to transparent with a listener.
 */
package com.bribetra.dot.capture

import android.view.View
import kotlinx.coroutines.delay

class HintFadeAnimation(private val host: EyeGazeViewHolder) {

    suspend fun run() {
        val statusView = host.statusView
        statusView.setText(2131887499)
        statusView.setAlpha(1f)
        statusView.setVisibility(View.VISIBLE)
        delay(2000L)
        val animator = statusView.animate().alpha(0f)
        animator.setListener(HideViewOnAnimationEnd(host))
        animator.start()
    }
}
