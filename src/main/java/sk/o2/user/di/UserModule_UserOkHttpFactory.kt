/*
 * Dagger factory that derives a user-scoped OkHttpClient from a base client. It adds an
 * interceptor that reads the access token from the DAO. It also adds an authenticator that
 * refreshes the token through the auth repository.
 */
package sk.o2.user.di

import dagger.internal.Factory

import javax.inject.Provider

import okhttp3.OkHttpClient

import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.user.UserAccessTokenInterceptorProvider
import sk.o2.user.UserTokenAuthenticatorRefresher
import sk.o2.user.UserTokenAuthenticatorTokenProvider

public class UserModule_UserOkHttpFactory(
  okHttpClient: Provider<OkHttpClient>,
  accessTokenDao: Provider<AccessTokenDao>,
  authRepository: Provider<AuthRepository>,
) : Factory<OkHttpClient> {
  private val accessTokenDao: Provider<AccessTokenDao>

  private val authRepository: Provider<AuthRepository>

  private val okHttpClient: Provider<OkHttpClient>

  init {
    this.accessTokenDao = accessTokenDao
    this.authRepository = authRepository
    this.okHttpClient = okHttpClient
  }

  override fun get(): OkHttpClient {
    val client = okHttpClient.get()
    val dao = accessTokenDao.get()
    val repository = authRepository.get()
    // newBuilder keeps the base client's settings and shares its connection pool and dispatcher.
    // The base client is left unchanged.
    val builder = client.newBuilder()
    builder.addInterceptor(AccessTokenInterceptor(UserAccessTokenInterceptorProvider(dao)))
    // OkHttp calls the authenticator after a 401 response. The refresher gets a new token and the
    // DAO supplies the token for the retry.
    builder.authenticator(
        AccessTokenAuthenticator(UserTokenAuthenticatorRefresher(repository),
            UserTokenAuthenticatorTokenProvider(dao)))
    return builder.build()
  }

  public companion object
}
