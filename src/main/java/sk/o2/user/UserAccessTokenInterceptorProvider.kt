/*
 * Gives AccessTokenInterceptor the access token by asking the DAO each time it is called. It
 * returns null when no tokens are stored.
 */
package sk.o2.user

import sk.o2.auth.AccessTokenDao
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.auth.token.AccessToken

public class UserAccessTokenInterceptorProvider(
  private val tokenDao: AccessTokenDao,
) : AccessTokenInterceptor.Provider {
  override fun get(): AccessToken? = tokenDao.loadTokens()?.accessToken
}
