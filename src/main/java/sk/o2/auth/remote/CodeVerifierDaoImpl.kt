/*
 * Persists the code verifier in the key-value store, and is bound as the app-wide CodeVerifierDao.
 * All three methods act on the same fixed key, so they always share a single entry.
 */
package sk.o2.auth.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.keyvaluestore.KeyValueStore

@Inject
@ContributesBinding(AppScope::class)
internal class CodeVerifierDaoImpl(
    private val keyValueStore: KeyValueStore,
) : CodeVerifierDao {
    override fun saveCodeVerifier(codeVerifier: String) {
        keyValueStore.putString(codeVerifierKey, codeVerifier)
    }

    override fun clearCodeVerifier() {
        keyValueStore.remove(codeVerifierKey)
    }

    override fun getCodeVerifier(): String? {
        return keyValueStore.getString(codeVerifierKey)
    }
}

private const val codeVerifierKey = "code_verifier"
