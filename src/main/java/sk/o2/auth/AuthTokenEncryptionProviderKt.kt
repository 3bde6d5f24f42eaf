/*
 * Builds a new token pair from the provider's per-token results, returning null if either call
 * yields null, so no partial pair is ever returned.
 */
@file:JvmName("AuthTokenEncryptionProviderKt")

package sk.o2.auth

import sk.o2.auth.token.AccessAndRefreshTokens

fun AuthTokenEncryptionProvider.encryptTokens(tokens: AccessAndRefreshTokens): AccessAndRefreshTokens? {
    val securedAccessToken = this.encryptAccessToken(tokens.accessToken) ?: return null
    val securedRefreshToken = this.decryptRefreshToken(tokens.refreshToken) ?: return null
    return AccessAndRefreshTokens(
        accessToken = securedAccessToken,
        refreshToken = securedRefreshToken
    )
}
