/*
 * Gives the authenticator the stored access and refresh tokens exactly as the DAO loads them,
 * possibly null.
 */
package sk.o2.user

import sk.o2.auth.AccessTokenDao
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessAndRefreshTokens

class UserTokenAuthenticatorTokenProvider(private val accessTokenDao: AccessTokenDao) :
    AccessTokenAuthenticator.TokenProvider {

    override fun get(): AccessAndRefreshTokens? =
        accessTokenDao.loadTokens()
}
