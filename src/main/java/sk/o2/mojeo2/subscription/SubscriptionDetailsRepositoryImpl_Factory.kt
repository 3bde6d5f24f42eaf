/*
 * Dagger factory for SubscriptionDetailsRepositoryImpl. On each get() it asks the details DAO
 * factory for a DAO and wraps it in a new repository.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.Provider

public class SubscriptionDetailsRepositoryImpl_Factory(
  subscriptionDetailsDaoProvider: SubscriptionDetailsDaoImpl_Factory,
) : Factory<SubscriptionDetailsRepositoryImpl> {
  @JvmField
  public val subscriptionDetailsDaoProvider: Provider<SubscriptionDetailsDaoImpl> = subscriptionDetailsDaoProvider

  override fun `get`(): SubscriptionDetailsRepositoryImpl =
      SubscriptionDetailsRepositoryImpl(subscriptionDetailsDaoProvider.`get`())

  public companion object
}
