/*
 * Pairs a frame index and an attempt count with a label, and compares and hashes entries by those
 * three values.
 */
package com.bribetra.dot.capture


class ResourceEntry(
    val frameIndex: Int,
    val label: String,
    val attempts: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceEntry) return false
        if (frameIndex != other.frameIndex) return false
        if (attempts != other.attempts) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Combines exactly the three fields that equals compares, so equal entries always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = frameIndex.hashCode()
        result = 31 * result + attempts.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = String(ByteArray(0))
}
