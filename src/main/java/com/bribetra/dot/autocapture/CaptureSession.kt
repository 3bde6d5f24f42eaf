/*
 * Groups one capture's owner, frame processor and result handler under a random UUID; close
 * delegates to owner only, leaving closed unchanged.
 */
package com.bribetra.dot.autocapture

import java.util.UUID

class CaptureSession(
        val owner: ResourceHolder,
        val frameProcessor: SessionState,
        val resultHandler: CaptureResultHandler) : ManagedResource {
    val sessionId = UUID.randomUUID().toString()
    var closed = false
    override fun close() {
        owner.close()
    }
}
