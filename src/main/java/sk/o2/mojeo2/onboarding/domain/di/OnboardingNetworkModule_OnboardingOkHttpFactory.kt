/*
 * Dagger factory that builds the onboarding OkHttpClient. It resolves the auth repository, a base
 * client, an optional client and the access-token DAO, then hands all four to
 * OnboardingNetworkModule.onboardingOkHttp.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDao
import sk.o2.mojeo2.onboarding.auth.OnboardingAccessTokenDaoImpl_Factory
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository

internal class OnboardingNetworkModule_OnboardingOkHttpFactory(
  private val authRepositoryProvider: Provider<OnboardingAuthRepository>,
  private val clientProvider: Provider<OkHttpClient>,
  private val optionalClient: InstanceFactory<OkHttpClient?>,
  accessTokenDaoProvider: OnboardingAccessTokenDaoImpl_Factory,
) : Factory<OkHttpClient> {
  /**
   * Typed as a provider of the DAO interface, so the Impl factory passed to the constructor is
   * used only through that interface.
   */
  private val accessTokenDaoProvider: Provider<out OnboardingAccessTokenDao>

  init {
    this.accessTokenDaoProvider = accessTokenDaoProvider
  }

  /**
   * Each call resolves every dependency again, in this order, before building a new client; this
   * factory keeps no instance.
   */
  public override fun `get`(): OkHttpClient {
    val authRepository = authRepositoryProvider.get()
    val client = clientProvider.get()
    // An InstanceFactory returns the instance it was created with, which may be null; this local
    // shadows the field of the same name.
    val optionalClient = optionalClient.get()
    val accessTokenDao = accessTokenDaoProvider.get()
    val okHttpClient = OnboardingNetworkModule.onboardingOkHttp(authRepository, client,
        optionalClient, accessTokenDao)
    return okHttpClient
  }

  public companion object
}
