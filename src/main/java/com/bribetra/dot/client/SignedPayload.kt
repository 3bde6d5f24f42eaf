/*
 * Holds a typed payload and serializes it as the header code in little-endian order, four zero
 * bytes and then the raw payload; equality compares payload contents, not array identity.
 */
package com.bribetra.dot.client

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class SignedPayload(
    val header: PayloadType,
    val payload: ByteArray,
) {
    /**
     * A 5-byte payload yields 13 bytes: the code in bytes 0–3, zeros in 4–7 and the payload in
     * 8–12.
     */
    fun toBytes(): ByteArray = ByteBuffer.allocate(payload.size + Int.SIZE_BYTES * 2).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putInt(header.code)
        putInt(0)
        put(payload)
    }.array()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SignedPayload
        if (header !== other.header) return false
        if (!payload.contentEquals(other.payload)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 961 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String = byteArrayOf().decodeToString()
}
