/*
 * Supplies UrlAuthorizer by building its HTTP chain inline: a Retrofit UserTokenApi, wrapped in
 * UserTokenApiClient with the ApiHelper, then passed to UrlAuthorizerImpl.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.auth.UrlAuthorizer
import sk.o2.auth.UrlAuthorizerImpl
import sk.o2.auth.remote.UserTokenApi
import sk.o2.auth.remote.UserTokenApiClient
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.net.ApiHelper

class SubscriberAuthModule_UrlAuthorizerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<UrlAuthorizer> {
  override fun get(): UrlAuthorizer {
    val dispatchers = dispatcherProvider.get()
    val retrofitInstance = retrofit.get()
    val helper = apiHelper.get()
    // The non-null assertion throws if Retrofit returns null for the interface.
    val api = retrofitInstance.create(UserTokenApi::class.java)!!
    val client = UserTokenApiClient(api, helper)
    // The authorization URL is read from the current environment config at this call, not from an
    // injected provider.
    return UrlAuthorizerImpl(dispatchers, client, EnvironmentConfig.current().authorizationUrl())
  }

  companion object
}
