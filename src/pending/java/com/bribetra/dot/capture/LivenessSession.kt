/*
 * Holds a closer, timer and router for one liveness session, with a random UUID string id and two
 * state flags.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureTimer
import com.bribetra.dot.capture2.EventRouter
import java.util.UUID

internal class LivenessSession(
    val engine: SessionCloser,
    val timer: CaptureTimer,
    val router: EventRouter
) : AutoCloseable {

    var closed = false

    var started = false

    val sessionId = UUID.randomUUID().toString()

    override fun close() {
        engine.session.close()
    }
}
