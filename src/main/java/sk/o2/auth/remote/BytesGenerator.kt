/*
 * Source of the bytes that CodeVerifierGenerator turns into a verifier.
 */
package sk.o2.auth.remote

internal interface BytesGenerator {
    fun generateBytes(): ByteArray
}
