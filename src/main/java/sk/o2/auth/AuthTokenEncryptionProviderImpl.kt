package sk.o2.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.base.EnvironmentConfig
import sk.o2.encryption.ValueEncryptor

/**
 * These overrides narrow the return types to non-null. With this binding, encryptTokens never hits
 * its null returns.
 */
@ContributesBinding(AppScope::class)
@Inject
class AuthTokenEncryptionProviderImpl(
    private val valueEncryptor: ValueEncryptor,
    private val environmentConfig: EnvironmentConfig
) : AuthTokenEncryptionProvider {

    override fun encryptAccessToken(token: AccessToken): AccessToken {
        // Encryption is currently disabled; the token is passed through unchanged.
        return token
    }

    override fun decryptAccessToken(token: AccessToken): AccessToken {
        // Encryption is currently disabled; the token is passed through unchanged.
        return token
    }

    override fun encryptRefreshToken(token: RefreshToken): RefreshToken {
        // Encryption is currently disabled; the token is passed through unchanged.
        return token
    }

    override fun decryptRefreshToken(token: RefreshToken): RefreshToken {
        // Encryption is currently disabled; the token is passed through unchanged.
        return token
    }
}
