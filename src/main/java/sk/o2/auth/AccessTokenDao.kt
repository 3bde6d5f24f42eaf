/*
 * Stores, loads and clears the token pair; loading may return null.
 */
package sk.o2.auth

import sk.o2.auth.token.AccessAndRefreshTokens

interface AccessTokenDao {
    fun loadTokens(): AccessAndRefreshTokens?
    fun saveTokens(tokens: AccessAndRefreshTokens)
    fun clearTokens()
}
