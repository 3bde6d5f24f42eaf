/*
 * Ends an active video recording and returns the bytes the session's result deferred delivers.
 * Both checks throw IllegalStateException: the first when the deferred is no longer active, the
 * second when the session has no active recording.
 */
package com.bribetra.dot.camera2


internal class RecordingStopper(private val session: VideoRecorderController) {

    suspend fun stop(): ByteArray {
        check(value = session.resultDeferred.isActive) { String(byteArrayOf()) }

        val recording = checkNotNull(value = session.activeRecording) {
            val messageBase = Integer.parseInt("-33")
            String(
                byteArrayOf(
                    (messageBase + 115).toByte(), (messageBase + 134).toByte(), (messageBase + 146).toByte(),
                    (messageBase + 150).toByte(), (messageBase + 138).toByte(), (messageBase + 147).toByte(),
                    (messageBase + 134).toByte(), (messageBase + 133).toByte(), (messageBase + 65).toByte(),
                    (messageBase + 151).toByte(), (messageBase + 130).toByte(), (messageBase + 141).toByte(),
                    (messageBase + 150).toByte(), (messageBase + 134).toByte(), (messageBase + 65).toByte(),
                    (messageBase + 152).toByte(), (messageBase + 130).toByte(), (messageBase + 148).toByte(),
                    (messageBase + 65).toByte(), (messageBase + 143).toByte(), (messageBase + 150).toByte(),
                    (messageBase + 141).toByte(), (messageBase + 141).toByte(), (messageBase + 79).toByte()
                )
            )
        }

        // The recording is closed before awaiting, and the await suspends until resultDeferred
        // completes; after that, a repeated call fails the first check.
        recording.close()

        return session.resultDeferred.await()
    }
}
