/*
 * A PKCE verifier paired with the challenge derived from it.
 */
package sk.o2.auth.remote

internal data class CodeVerifierAndChallenge(
    val codeVerifier: String,
    val codeChallenge: String
)
