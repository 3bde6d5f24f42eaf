/*
 * Verifies a key by wrapping its bytes in a SignedPayload of type VerifyKey, passing it to the
 * native core library and reading back a one-byte answer.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore

internal class NativeCaller {

    private val lib = DefaultLibDotCore.INSTANCE
    
    // The native core answers with a single byte holding the verification result.
    fun verify(key: String): Boolean {
        // toByteArray encodes the key as UTF-8 by default.
        val payload = key.toByteArray()
        val request = SignedPayload(PayloadType.VerifyKey, payload).toBytes()
        val response = lib.call(request)
        // Any other length, including an empty response, throws before index 0 is read.
        if (response.size != 1) {
            val base = "-17".toInt()
            throw IllegalArgumentException(
                byteArrayOf(
                    (base + 87).toByte(), (base + 114).toByte(), (base + 122).toByte(), (base + 125).toByte(),
                    (base + 118).toByte(), (base + 117).toByte(), (base + 49).toByte(), (base + 131).toByte(),
                    (base + 118).toByte(), (base + 130).toByte(), (base + 134).toByte(), (base + 122).toByte(),
                    (base + 131).toByte(), (base + 118).toByte(), (base + 126).toByte(), (base + 118).toByte(),
                    (base + 127).toByte(), (base + 133).toByte(), (base + 63).toByte()
                ).decodeToString()
            )
        }
        // Any nonzero byte counts as verified, so 0x01 or 0xFF gives true and only 0x00 gives
        // false.
        return  response[0] != 0x00.toByte()
    }
}
