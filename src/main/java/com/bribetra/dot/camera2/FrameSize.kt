/*
 * Pairs a frame's rotation with its size as a value compared by both fields; toString returns an
 * empty string.
 */
package com.bribetra.dot.camera2

import com.bribetra.dot.image.ImageSize

/**
 * Frame snapshot: rotation in degrees and the [ImageSize] of the frame.
 */
class FrameSize(
    val rotationDegrees: Int,
    val size: ImageSize
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameSize) return false
        if (size != other.size) return false
        return rotationDegrees == other.rotationDegrees
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, so frames that are equal by equals also get equal hashes.
        return size.hashCode() * 31 + rotationDegrees.hashCode()
    }

    override fun toString(): String {
        return ""
    }
}
