package com.bribetra.dot.camera2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gate of a frame analyzer: a frame is taken only while [actionDone] is set (no frame in work);
 * pause() clears it while one frame is analysed, resume() sets it again.
 */
class CameraLifecycle {
    val actionDone = AtomicBoolean(true)

    fun pause() {
        actionDone.set(false)
    }

    fun resume() {
        actionDone.set(true)
    }
}
