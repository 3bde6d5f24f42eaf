/*
 * Wraps an Exception as a Marker2 value whose equality and hash depend only on the wrapped
 * exception.
 */
package com.bribetra.dot.client

class ExceptionFailure(@JvmField val error: Exception) : Marker2 {

    init {
        // Decoded value is not used.
        val seed = "-26".toInt()
        byteArrayOf(
            (seed + 127).toByte(), (seed + 146).toByte(), (seed + 125).toByte(), (seed + 127).toByte(),
            (seed + 138).toByte(), (seed + 142).toByte(), (seed + 131).toByte(), (seed + 137).toByte(),
            (seed + 136).toByte(),
        ).decodeToString()
    }

    /**
     * Equality delegates to the exception's equals. For exception classes that keep Object's
     * equals, this means two wrappers match only when they hold the same exception instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionFailure) return false
        if (error != other.error) return false
        return true
    }

    /**
     * Uses the exception's hash so that it stays consistent with equals above.
     */
    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        "-20".toInt()
        return byteArrayOf().decodeToString()
    }
}
