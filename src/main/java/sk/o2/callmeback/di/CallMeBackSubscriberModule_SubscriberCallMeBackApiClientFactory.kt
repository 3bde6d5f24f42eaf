/*
 * Builds a call-me-back API client from the HTTP client provider and the environment config
 * instance. Both are fetched at call time, and each `get` call returns a new client.
 */
package sk.o2.callmeback.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackApiClientImpl

public class CallMeBackSubscriberModule_SubscriberCallMeBackApiClientFactory(
  private val environmentConfigInstance: InstanceFactory<@JvmSuppressWildcards EnvironmentConfig>,
  private val httpClientProvider: Provider<@JvmSuppressWildcards HttpClient>,
) : Factory<CallMeBackApiClient> {
  public override fun `get`(): CallMeBackApiClient {
    // The constructor takes the HTTP client first and the environment config second, the reverse
    // of the field order in this class.
    return CallMeBackApiClientImpl(httpClientProvider.get(), environmentConfigInstance.get())
  }

  public companion object
}
