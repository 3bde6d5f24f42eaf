/*
 * Sends one timestamped header to eventSink each time execute runs.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.client.ActionDispatcher
import com.bribetra.dot.client.Envelope
import java.util.UUID

internal class TimedEventPublisher(val eventSink: ActionDispatcher) : Action {
    override fun execute() {
        // Each call draws a fresh UUID and uses it twice, as the first and third header arguments,
        // so both always match.
        UUID.randomUUID().let {
            val request = Envelope.Header(it, System.currentTimeMillis(), it, Envelope.Header.Type.ALPHA)
            eventSink.send(request)
        }
    }
}
