package com.bribetra.dot.autocapture

import com.bribetra.dot.client.ActionDispatcher
import com.bribetra.dot.client.Envelope
import java.util.UUID

class TimedEventPublisher(val eventSink: ActionDispatcher) : Action {
    override fun execute() {
        UUID.randomUUID().let {
            // The same random UUID fills both id slots, stamped with the current wall-clock
            // milliseconds.
            val request = Envelope.Header2(it, Envelope.Header2.Priority.DEFAULT, System.currentTimeMillis(), it)
            eventSink.send(request)
        }
    }
}
