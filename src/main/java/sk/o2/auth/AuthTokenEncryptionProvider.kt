/*
 * Encrypts and decrypts access and refresh tokens one at a time; each method may return null.
 */
package sk.o2.auth

import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

interface AuthTokenEncryptionProvider {
    fun encryptAccessToken(token: AccessToken): AccessToken?
    fun decryptAccessToken(token: AccessToken): AccessToken?
    fun encryptRefreshToken(token: RefreshToken): RefreshToken?
    fun decryptRefreshToken(token: RefreshToken): RefreshToken?
}
