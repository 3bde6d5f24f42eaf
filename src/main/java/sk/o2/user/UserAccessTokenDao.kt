/*
 * Keeps the access and refresh token pair in the key-value store under the key "tokens".
 * loadTokens reads the serialized pair and, when one is present, returns it after passing it
 * through encryptTokens. saveTokens passes each token through its own provider call before it
 * writes anything. clearTokens removes the key, after which loadTokens returns null.
 */
package sk.o2.user

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.auth.encryptTokens
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.keyvaluestore.KeyValueStore

@ContributesBinding(scope = AppScope::class)
@Inject
public class UserAccessTokenDao(
    private val keyValueStore: KeyValueStore,
    private val authTokenEncryptionProvider: AuthTokenEncryptionProvider,
) : AccessTokenDao {
    /**
     * Returns null when nothing is stored under "tokens", without calling the provider.
     */
    override fun loadTokens(): AccessAndRefreshTokens? =
        keyValueStore.getObject(KEY_TOKENS, AccessAndRefreshTokens.serializer())?.let {
            authTokenEncryptionProvider.encryptTokens(it)
        }

    override fun saveTokens(tokens: AccessAndRefreshTokens) {
        // As in encryptTokens, a token the provider can't process drops the whole pair.
        val accessToken = authTokenEncryptionProvider.decryptAccessToken(tokens.accessToken) ?: return
        // If either provider call returns null, the method returns early. In that case nothing is
        // written and any earlier stored pair stays in place.
        val refreshToken = authTokenEncryptionProvider.encryptRefreshToken(tokens.refreshToken) ?: return
        keyValueStore.putObject(
            KEY_TOKENS,
            AccessAndRefreshTokens(accessToken, refreshToken),
            AccessAndRefreshTokens.serializer(),
        )
    }

    override fun clearTokens() {
        keyValueStore.remove(KEY_TOKENS)
    }

    private companion object {
        private const val KEY_TOKENS = "tokens"
    }
}
