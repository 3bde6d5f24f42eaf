/*
 * Shows the smile splash fully opaque, starts its drawable, waits 2.6 seconds, then fades it out.
 */
package com.bribetra.dot.capture

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

suspend fun splashAnimation(splash: SmileIndicator) {
    with(splash.imageView) {
        isVisible = true
        alpha = 1f
    }
    splash.drawableWrapper.start()
    delay(2600L)
    // The fade is not awaited, so the function returns while it is still running.
    splash.imageView.animate()
        .alpha(0f)
        .start()
}
