/*
 * Dagger factory that builds a SlotApiClient around the ServiceApiClient obtained from its
 * provider.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.slots.remote.SlotApiClient
import sk.o2.services.remote.ServiceApiClient

internal class SlotModule_SlotApiClientFactory(
  private val serviceApiClient: Provider<ServiceApiClient>,
) : Factory<SlotApiClient> {
  /**
   * The factory caches nothing, so each call wraps a new client.
   */
  override fun get(): SlotApiClient = SlotApiClient(serviceApiClient.get())

  public companion object
}
