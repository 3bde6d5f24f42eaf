/*
 * Builds a PKCE verifier and challenge from whatever bytes BytesGenerator returns.
 */
package sk.o2.auth.remote

import dev.zacsweers.metro.Inject
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.sha256
import sk.o2.hash.utf8

@Inject
internal class CodeVerifierGenerator(
    private val bytesGenerator: BytesGenerator,
) {
    fun generateCodeVerifier(): CodeVerifierAndChallenge {
        val bytes = bytesGenerator.generateBytes()
        // Unpadded URL-safe Base64, so the verifier holds only letters, digits, '-' and '_'.
        val codeVerifier = String(bytes.encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING), utf8)
        // SHA-256 of the verifier's UTF-8 bytes, encoded the same way; the 32-byte digest always
        // yields 43 characters.
        val codeChallenge = String(
            codeVerifier.toByteArray(utf8).sha256().encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING),
            utf8,
        )
        return CodeVerifierAndChallenge(
            codeVerifier = codeVerifier,
            codeChallenge = codeChallenge,
        )
    }
}
