/*
 * Dagger Factory that wraps a ServiceApiClient provider and constructs a SubscriptionApiClient
 * around it.
 */
package sk.o2.mojeo2.subscription.remote

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.services.remote.ServiceApiClient

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
)
public class SubscriptionApiClient_Factory(
  @JvmField public val serviceApiClientProvider: Provider<ServiceApiClient>,
) : Factory<SubscriptionApiClient> {
  /**
   * Each call builds a new SubscriptionApiClient and reads the ServiceApiClient provider again.
   * Any sharing of the underlying service client comes from that provider's binding.
   */
  override fun `get`(): SubscriptionApiClient =
      SubscriptionApiClient(serviceApiClientProvider.get())

  public companion object
}
