package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.UrlAuthorizer
import sk.o2.auth.UrlAuthorizerImpl
import sk.o2.auth.UserJwtTokenApiClient
import sk.o2.base.EnvironmentConfig

class SubscriberAuthModule_UrlAuthorizerFactory(
  private val userJwtTokenApiClient: Provider<UserJwtTokenApiClient>,
  private val environmentConfig: Provider<EnvironmentConfig>,
) : Factory<UrlAuthorizer> {
  override fun get(): UrlAuthorizer {
    return UrlAuthorizerImpl(userJwtTokenApiClient.get(), environmentConfig.get())
  }

  companion object
}
