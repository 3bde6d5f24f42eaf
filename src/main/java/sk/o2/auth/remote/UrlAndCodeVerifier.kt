/*
 * Pairs a URL string with its matching code verifier string.
 */
package sk.o2.auth.remote

data class UrlAndCodeVerifier(
    val url: String,
    val codeVerifier: String,
)
