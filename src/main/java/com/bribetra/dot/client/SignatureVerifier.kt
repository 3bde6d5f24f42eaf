/*
 * Checks whether a JSON object carries a valid signature over one of its own members, as a Module
 * that reports itself available only when that check passes. isAvailable looks up two members by
 * keys built from byte offsets. One member is hashed by JsonHasher and the other is Base64-decoded
 * as the signature. The salt is placed before the hash, and the result is verified with a public
 * key built from the companion's X.509 bytes.
 */
package com.bribetra.dot.client

import android.content.Context
import android.util.Base64

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class SignatureVerifier : Module {
    // Strings below are assembled from offset byte codes.
    val identifier: String =
        "-67".toInt().let { base ->
            byteArrayOf(
                (base + 143).toByte(),
                (base + 172).toByte(),
                (base + 166).toByte(),
                (base + 168).toByte(),
                (base + 177).toByte(),
                (base + 182).toByte(),
                (base + 168).toByte(),
                (base + 99).toByte(),
                (base + 169).toByte(),
                (base + 172).toByte(),
                (base + 175).toByte(),
                (base + 168).toByte(),
                (base + 99).toByte(),
                (base + 172).toByte(),
                (base + 182).toByte(),
                (base + 99).toByte(),
                (base + 177).toByte(),
                (base + 178).toByte(),
                (base + 183).toByte(),
                (base + 99).toByte(),
                (base + 185).toByte(),
                (base + 164).toByte(),
                (base + 175).toByte(),
                (base + 172).toByte(),
                (base + 167).toByte(),
                (base + 113).toByte(),
            ).decodeToString()
        }

    /**
     * One hasher instance is reused for every isAvailable call on this verifier.
     */
    val canonicalizer = JsonHasher()

    override fun getName(): String = identifier

    /**
     * Returns true only when the signature verifies. A missing member makes the !! throw
     * NullPointerException rather than return false, and malformed Base64 throws
     * IllegalArgumentException.
     */
    override fun isAvailable(context: Context, json: JsonObject): Boolean {
        // The public key is rebuilt from its encoded bytes on every call, not cached.
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(byteArrayOf().decodeToString()).generatePublic(keySpec)
        val signingInput = "-50".toInt().let { base ->
            val payloadKey = byteArrayOf(
                (base + 149).toByte(),
                (base + 161).toByte(),
                (base + 160).toByte(),
                (base + 166).toByte(),
                (base + 164).toByte(),
                (base + 147).toByte(),
                (base + 149).toByte(),
                (base + 166).toByte(),
            ).decodeToString()
            // The element itself, not its string form, goes to the hasher, so the whole nested
            // structure is hashed.
            val payloadElement = json[payloadKey]!!
            canonicalizer.hashJson(payloadElement)
        }
        val signatureBytes = "-8".toInt().let { base ->
            val signatureKey = byteArrayOf(
                (base + 107).toByte(),
                (base + 119).toByte(),
                (base + 118).toByte(),
                (base + 124).toByte(),
                (base + 122).toByte(),
                (base + 105).toByte(),
                (base + 107).toByte(),
                (base + 124).toByte(),
                (base + 103).toByte(),
                (base + 123).toByte(),
                (base + 113).toByte(),
                (base + 111).toByte(),
                (base + 118).toByte(),
                (base + 105).toByte(),
                (base + 124).toByte(),
                (base + 125).toByte(),
                (base + 122).toByte(),
                (base + 109).toByte(),
            ).decodeToString()
            // The value must be a JSON primitive, or jsonPrimitive throws; its unquoted content is
            // the Base64 text.
            val encodedSignature = json[signatureKey]!!.jsonPrimitive.content
            Base64.decode(encodedSignature, Base64.DEFAULT)
        }
        val signatureVerifier = Signature.getInstance(byteArrayOf().decodeToString())
        signatureVerifier.initVerify(publicKey)
        // The salt comes first, so the signer must have signed the salt followed by the hash, in
        // that order.
        val dataToVerify = salt + signingInput
        signatureVerifier.update(dataToVerify)
        // A signature that does not match returns false, while a badly encoded one can throw
        // SignatureException.
        return signatureVerifier.verify(signatureBytes)
    }

    /**
     * Both arrays are shared by all instances: salt is the prefix of the signed data and
     * publicKeyBytes is the encoded key.
     */
    companion object {
        val salt = byteArrayOf()
        val publicKeyBytes = byteArrayOf()
    }
}
