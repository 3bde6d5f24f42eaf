/*
 * Wraps an IOException as a Marker2 value whose equality and hash depend only on the wrapped
 * exception.
 */
package com.bribetra.dot.client

import java.io.IOException

class IoFailure(@JvmField val error: IOException) : Marker2 {

    init {
        // Decoded value is not used.
        val seed = "-63".toInt()
        byteArrayOf(
            (seed + 164).toByte(), (seed + 183).toByte(), (seed + 162).toByte(), (seed + 164).toByte(),
            (seed + 175).toByte(), (seed + 179).toByte(), (seed + 168).toByte(), (seed + 174).toByte(),
            (seed + 173).toByte(),
        ).decodeToString()
    }

    /**
     * Equality delegates to the IOException's equals, so it matches only when the exceptions
     * compare equal, typically by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IoFailure) return false
        if (error != other.error) return false
        return true
    }

    /**
     * Mirrors equals, so wrappers that compare equal always hash alike.
     */
    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        "44".toInt()
        return byteArrayOf().decodeToString()
    }
}
