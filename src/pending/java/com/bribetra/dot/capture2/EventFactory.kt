package com.bribetra.dot.capture2

import com.bribetra.dot.client.ActionDispatcher
import com.bribetra.dot.client.Envelope
import java.util.UUID

internal class EventFactory(
    private val sink: ActionDispatcher,
) : Emitter {

    override fun emit(signal: Signal) {
        // One random UUID serves as both transfer id and correlation id, so the two are always
        // equal, and a new one is made on every emit.
        val corrId = UUID.randomUUID()
        val header = Envelope.Header2(
            transferId = corrId,
            priority = when (signal) {
                Signal.LOW    -> Envelope.Header2.Priority.LOW
                Signal.NORMAL -> Envelope.Header2.Priority.NORMAL
                Signal.HIGH   -> Envelope.Header2.Priority.HIGH
                Signal.URGENT -> Envelope.Header2.Priority.URGENT
            },
            sentAt = System.currentTimeMillis(),
            correlationId = corrId,
        )

        sink.send(header)
    }
}
