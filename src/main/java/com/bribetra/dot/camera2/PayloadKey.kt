/*
 * Pairs an id with a byte payload as a key whose equality and hash follow the payload's contents
 * rather than its array identity.
 */
package com.bribetra.dot.camera2


internal data class PayloadKey(val id: Long, val payload: ByteArray) {

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PayloadKey
        if (!payload.contentEquals(other.payload)) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes the payload contents and the id together, so keys that are equal under equals
        // always hash alike.
        var result = payload.contentHashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return String(byteArrayOf())
    }
}
