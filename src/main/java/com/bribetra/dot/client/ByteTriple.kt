/*
 * Holds three byte arrays and compares them by content, so two instances are equal only when all
 * three arrays hold the same bytes in the same order. hashCode combines the three content hashes
 * with the usual times-31 scheme, so equal instances hash alike.
 */
package com.bribetra.dot.client

data class ByteTriple(val first: ByteArray, val second: ByteArray, val third: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The arrays are kept by reference, so changing their bytes later changes the hash of an
        // instance already stored in a set or map.
        other as ByteTriple

        if (!first.contentEquals(other.first)) return false
        if (!second.contentEquals(other.second)) return false
        if (!third.contentEquals(other.third)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.contentHashCode()
        result = 31 * result + second.contentHashCode()
        result = 31 * result + third.contentHashCode()
        return result
    }

    override fun toString(): String = ByteArray(0).decodeToString()
}
