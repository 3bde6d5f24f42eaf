/*
 * Discards every handled event, an EventHandler that sends no telemetry.
 */
package com.bribetra.dot.client

class NoopTelemetrySink : EventHandler {
    override fun handle(event: EventHandler.Event) {

    }
}
