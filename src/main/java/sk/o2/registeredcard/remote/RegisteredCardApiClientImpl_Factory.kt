/*
 * Builds a RegisteredCardApiClientImpl, asking both providers for values on every get() call.
 */
package sk.o2.registeredcard.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

internal class RegisteredCardApiClientImpl_Factory(
  private val environmentConfigProvider: InstanceFactory<*>,
  private val httpClientProvider: Provider<*>
) : Factory<RegisteredCardApiClientImpl> {
  /**
   * Arguments follow the constructor's order, HttpClient first; a provider yielding another type
   * fails its cast.
   */
  override fun `get`(): RegisteredCardApiClientImpl = RegisteredCardApiClientImpl(httpClientProvider.get() as HttpClient, environmentConfigProvider.get() as EnvironmentConfig)

  companion object
}
