package com.bribetra.dot.client

/** Hands a transaction record on for sending without waiting for it. */
interface Handler {
    fun send(request: Envelope.Header)
}
