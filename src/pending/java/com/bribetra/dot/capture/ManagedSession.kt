/*
 * Wraps a resource closer, a timed processor and an event router as a SessionHandle with a random
 * per-instance id, and closing it closes only the store.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.ResourceCloser
import com.bribetra.dot.capture2.EventRouter
import com.bribetra.dot.capture2.TimedProcessor
import com.bribetra.dot.capture2.SessionHandle
import java.util.UUID

internal class ManagedSession(private val store: ResourceCloser, private val transport: TimedProcessor, private val settings: EventRouter) : SessionHandle {
	private var started: Boolean = false
	private var stopped: Boolean = false
	private var closed: Boolean = false
	/**
	 * A new random UUID string is created for each instance.
	 */
	private val sessionId: String = UUID.randomUUID().toString()

	override fun close() {
		store.close()
	}
}
