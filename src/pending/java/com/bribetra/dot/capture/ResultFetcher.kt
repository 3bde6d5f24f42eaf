/*
 * Reads bytes from the owner's session listener and returns null when no listener is set.
 */
package com.bribetra.dot.capture

class ResultFetcher(private val owner: FaceAutoCaptureSession) {

    suspend fun fetch(): ByteArray? {
        val session = owner
        val listener = session.sessionListener
        return listener?.readBytes()
    }
}
