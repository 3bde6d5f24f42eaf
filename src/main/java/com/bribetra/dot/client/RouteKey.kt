/*
 * Value key combining a path string with an HttpMethod2. It is equal and hashed by both fields, so
 * the same path under different methods yields distinct keys.
 */
package com.bribetra.dot.client

class RouteKey(@JvmField val path: String, @JvmField val method: HttpMethod2) {

    init {
        // Decoded values are not used.
        "65".toInt()
        byteArrayOf().decodeToString()
        "-46".toInt()
        byteArrayOf().decodeToString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteKey) return false
        if (path != other.path) return false
        if (method != other.method) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme. Identical paths with different methods hash apart as long
        // as the methods' hashes differ.
        return path.hashCode() * 31 + method.hashCode()
    }

    override fun toString(): String {
        "68".toInt()
        return byteArrayOf().decodeToString()
    }
}
