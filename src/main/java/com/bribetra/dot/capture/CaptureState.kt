package com.bribetra.dot.capture

/**
 * Where the eye-gaze object is to be: a position relative to the free space of the screen
 * (0 = left/top, 1 = right/bottom). [ON_TARGET] is the centre, where the object waits before the
 * sequence moves it along the corners.
 */
data class CaptureState(val x: Float, val y: Float) {
    companion object {
        @JvmField
        val ON_TARGET = CaptureState(0.5f, 0.5f)
    }
}
