/*
 * Dagger factory that builds a SubscriptionApiClient on top of the shared ServiceApiClient.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.subscription.remote.SubscriptionApiClient
import sk.o2.services.remote.ServiceApiClient

public class SubscriptionModule_SubscriptionApiClientFactory(
  private val serviceApiClient: Provider<ServiceApiClient>
) : Factory<SubscriptionApiClient> {
  /**
   * Each call gets the service client from its provider and wraps it in a new
   * SubscriptionApiClient.
   */
  public override fun `get`(): SubscriptionApiClient =
      SubscriptionApiClient(serviceApiClient.get())

  public companion object
}
