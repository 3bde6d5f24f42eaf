/*
 * Stores one code verifier until it is read back or cleared.
 */
package sk.o2.auth.remote

internal interface CodeVerifierDao {
    fun saveCodeVerifier(codeVerifier: String)

    fun clearCodeVerifier()

    fun getCodeVerifier(): String?
}
