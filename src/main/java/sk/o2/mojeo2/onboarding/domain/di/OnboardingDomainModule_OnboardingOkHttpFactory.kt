/*
 * Derives the onboarding OkHttpClient from an injected base client, raising read and write
 * timeouts to 20 seconds and adding token handling around requests. An AccessTokenInterceptor and
 * a GoneInterceptor run on outgoing calls. An AccessTokenAuthenticator, which OkHttp invokes after
 * a 401 response, refreshes through the auth repository and reads the token from the DAO.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDao
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.domain.OnboardingAccessTokenInterceptorProvider
import sk.o2.mojeo2.onboarding.domain.OnboardingAuthenticatorRefresher
import sk.o2.mojeo2.onboarding.domain.OnboardingAuthenticatorTokenProvider
import sk.o2.mojeo2.onboarding.domain.OnboardingGoneInterceptorCallback
import sk.o2.net.GoneInterceptor

public class OnboardingDomainModule_OnboardingOkHttpFactory(
  private val authRepositoryProvider: Provider<OnboardingAuthRepository>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val authDaoProvider: Provider<OnboardingAccessTokenDao>,
) : Factory<OkHttpClient> {
  override fun `get`(): OkHttpClient {
    val authRepository = authRepositoryProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    val authDao = authDaoProvider.get()
    // newBuilder keeps the base client's settings, connection pool and dispatcher but leaves the
    // base client unchanged; the interceptors added here run after any it already has.
    return okHttpClient.newBuilder()
      .readTimeout(20L, TimeUnit.SECONDS)
      .writeTimeout(20L, TimeUnit.SECONDS)
      .addInterceptor(AccessTokenInterceptor(OnboardingAccessTokenInterceptorProvider(authDao)))
      .addInterceptor(GoneInterceptor(OnboardingGoneInterceptorCallback(authRepository)))
      .authenticator(
        AccessTokenAuthenticator(
          OnboardingAuthenticatorRefresher(authRepository),
          OnboardingAuthenticatorTokenProvider(authDao),
        )
      )
      .build()
  }
}
