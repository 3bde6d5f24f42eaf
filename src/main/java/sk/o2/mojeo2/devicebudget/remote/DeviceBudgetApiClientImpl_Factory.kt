/*
 * Dagger Factory that builds DeviceBudgetApiClientImpl from an HttpClient it pulls from its
 * provider.
 */
package sk.o2.mojeo2.devicebudget.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

internal class DeviceBudgetApiClientImpl_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<DeviceBudgetApiClientImpl> {
  /**
   * Each get() builds a new client with whatever HttpClient the provider returns at that moment.
   */
  override fun get(): DeviceBudgetApiClientImpl = DeviceBudgetApiClientImpl(
      httpClientProvider.get())

  public companion object
}
