/*
 * Keeps the code verifier in the key-value store under one fixed key, which all three methods
 * share.
 */
package sk.o2.auth

import sk.o2.keyvaluestore.KeyValueStore

internal class CodeVerifierDaoImpl(private val keyValueStore: KeyValueStore) : CodeVerifierDao {

    override fun saveCodeVerifier(codeVerifier: String) {
        keyValueStore.putString(KEY_CODE_VERIFIER, codeVerifier)
    }

    override fun clearCodeVerifier() {
        keyValueStore.remove(KEY_CODE_VERIFIER)
    }

    override fun getCodeVerifier(): String? {
        return keyValueStore.getString(KEY_CODE_VERIFIER)
    }

    companion object {
        /**
         * Changing this key makes any value saved under the old key unreachable.
         */
        private const val KEY_CODE_VERIFIER = "code_verifier"
    }
}
