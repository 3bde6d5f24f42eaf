/*
 * Rebuilds a 550-byte X.509-encoded public key from two byte tables on each call, then parses it
 * with a KeyFactory whose algorithm name is built from bytes.
 */
package com.bribetra.dot.client

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

class PublicKeyProvider : () -> PublicKey {
    override fun invoke(): PublicKey {
        // The encoded key is stored masked; XOR with the mask recovers it.
        val publicKey = ByteArray(550) { i ->
            (EmptyBytes.emptyBytes[i].toInt() xor ByteConstants.emptyBytes[i].toInt()).toByte()
        }
        val publicKeySpec = X509EncodedKeySpec(publicKey)
        val base = "-66".toInt()
        // Throws if the algorithm is unsupported or the bytes don't parse.
        return KeyFactory.getInstance(
            byteArrayOf((base + 148).toByte(), (base + 149).toByte(), (base + 131).toByte()).decodeToString()
        ).generatePublic(publicKeySpec)
    }
}
