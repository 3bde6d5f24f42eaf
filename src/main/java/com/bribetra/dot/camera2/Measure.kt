package com.bribetra.dot.camera2

/** The time of an accepted frame and the digest of its sampled bytes. */
data class Measure(val timestamp: Long, val digest: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is Measure && timestamp == other.timestamp && digest.contentEquals(other.digest)

    override fun hashCode(): Int = 31 * timestamp.hashCode() + digest.contentHashCode()
}
