/*
 * Groups the engine handle, detector session and event router of one capture session under a
 * random UUID id; close releases only camera.engine.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.DetectorSession
import com.bribetra.dot.capture2.EventRouter

import java.util.UUID

internal class CaptureSession3(
    val camera: EngineHandle,
    val engineHandle: DetectorSession,
    val loopState: EventRouter
) : AutoCloseable {

    var closed: Boolean = false

    var active: Boolean = false

    val sessionId: String = UUID.randomUUID()
        .toString()

    override fun close() {
        camera.engine.close()
    }
}
