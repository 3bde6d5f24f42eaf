/*
 * Derives the user-side OkHttpClient from a base client. Each get() pulls the base client, one
 * token DAO and the AuthRepository. It then returns a new client with an AccessTokenInterceptor
 * backed by the DAO and an AccessTokenAuthenticator that pairs an AuthRepository-based refresher
 * with a DAO-based token provider.
 */
package sk.o2.user.di

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.user.UserAccessTokenDao_Factory
import sk.o2.user.UserAccessTokenInterceptorProvider
import sk.o2.user.UserTokenAuthenticatorRefresher
import sk.o2.user.UserTokenAuthenticatorTokenProvider

internal class UserNetworkModule_UserOkHttpFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val accessTokenDaoProvider: UserAccessTokenDao_Factory,
  private val authRepositoryProvider: Provider<AuthRepository>
) : Factory<OkHttpClient> {
  public override fun `get`(): OkHttpClient {
    val okHttpClient = okHttpClientProvider.get()
    // The same DAO instance feeds both the interceptor and the authenticator's token provider, so
    // both read one token store.
    val accessTokenDao: AccessTokenDao = accessTokenDaoProvider.get()
    val authRepository = authRepositoryProvider.get()
    // newBuilder carries over the base client's settings and leaves that client itself unchanged.
    return okHttpClient.newBuilder()
        .addInterceptor(AccessTokenInterceptor(UserAccessTokenInterceptorProvider(accessTokenDao)))
        .authenticator(AccessTokenAuthenticator(UserTokenAuthenticatorRefresher(authRepository),
            UserTokenAuthenticatorTokenProvider(accessTokenDao)))
        .build()
  }
}
