/*
 * After a two-second suspension, republishes the session results with isCapturing set to false.
 */
package com.bribetra.dot.capture

import kotlinx.coroutines.delay

suspend fun DelayedStateUpdate(holder: FrameSession) {
    delay(2000L)
    holder.mutableResults.value = holder.results.value.copy(
        isCapturing = false
    )
}
