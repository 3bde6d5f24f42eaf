/*
 * Stores, reads and clears a single code verifier string.
 */
package sk.o2.auth

interface CodeVerifierDao {
    fun saveCodeVerifier(codeVerifier: String)
    fun clearCodeVerifier()
    fun getCodeVerifier(): String?
}
