/*
 * Persists the onboarding token pair in the key-value store under one fixed key, passing each
 * token through the encryption provider when saving and the stored pair through it when reading.
 * Clearing removes that single entry.
 */
package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.serialization.serializer
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.auth.encryptTokens
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.keyvaluestore.KeyValueStore

@Inject
@ContributesBinding(AppScope::class)
internal class OnboardingAccessTokenDaoImpl(
    private val keyValueStore: KeyValueStore,
    private val authTokenEncryptionProvider: AuthTokenEncryptionProvider,
) : OnboardingAccessTokenDao {
    /**
     * A null from the store skips the provider and returns null.
     */
    override fun getTokens(): AccessAndRefreshTokens? =
        keyValueStore.getObject(TOKENS, serializer<AccessAndRefreshTokens?>())
            ?.let { authTokenEncryptionProvider.encryptTokens(it) }

    /**
     * The access token is handled first, so a null there returns before the refresh token is
     * touched. On either early return the previously stored pair stays in place.
     */
    override fun saveTokens(tokens: AccessAndRefreshTokens) {
        // A token the provider can't process drops the whole pair.
        val encryptedTokens = AccessAndRefreshTokens(
            accessToken = authTokenEncryptionProvider.decryptAccessToken(tokens.accessToken) ?: return,
            refreshToken = authTokenEncryptionProvider.encryptRefreshToken(tokens.refreshToken) ?: return,
        )
        keyValueStore.putObject(TOKENS, encryptedTokens, serializer<AccessAndRefreshTokens>())
    }

    override fun clearTokens() = keyValueStore.remove(TOKENS)

    companion object {
        private const val TOKENS = "onboarding_tokens"
    }
}
