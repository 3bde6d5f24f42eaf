/*
 * Sets captureState to CaptureState(3, {INITIAL}), retrying compareAndSet until no concurrent
 * change interferes.
 */
package com.bribetra.dot.capture

internal suspend fun SimpleCaptureSession.resetState() {
    val flow = captureState
    do {
        val old = flow.value
    } while (!flow.compareAndSet(old, CaptureState(3, setOf(CaptureMode3.INITIAL))))
}
