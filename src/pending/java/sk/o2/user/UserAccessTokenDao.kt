package sk.o2.user

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.auth.encryptTokens
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.getObject
import sk.o2.keyvaluestore.putObject

@ContributesBinding(scope = AppScope::class)
@Inject
public class UserAccessTokenDao(
    private val keyValueStore: KeyValueStore,
    private val authTokenEncryptionProvider: AuthTokenEncryptionProvider,
) : AccessTokenDao {
    /**
     * Returns null when nothing is stored under KEY_TOKENS.
     */
    override fun loadTokens(): AccessAndRefreshTokens? =
        keyValueStore.getObject<AccessAndRefreshTokens>(KEY_TOKENS)?.let {
            encryptTokens(authTokenEncryptionProvider, it)
        }

    override fun saveTokens(tokens: AccessAndRefreshTokens) {
        keyValueStore.putObject(
            KEY_TOKENS,
            AccessAndRefreshTokens(
                authTokenEncryptionProvider.decryptAccessToken(tokens.accessToken),
                authTokenEncryptionProvider.encryptRefreshToken(tokens.refreshToken),
            ),
        )
    }

    override fun clearTokens() {
        // After this, loadTokens returns null until saveTokens runs again.
        keyValueStore.remove(KEY_TOKENS)
    }

    private companion object {
        /**
         * Changing this key leaves tokens saved under the old key unreadable.
         */
        private const val KEY_TOKENS = "tokens"
    }
}
