/*
 * Dagger factory for SubscriptionComplexProcessor. Each get() resolves a SubscriptionDaoImpl from
 * the held provider and passes it into a new processor.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.Provider

public class SubscriptionComplexProcessor_Factory(
  subscriptionDaoProvider: SubscriptionDaoImpl_Factory,
) : Factory<SubscriptionComplexProcessor> {
  @JvmField
  public val subscriptionDaoProvider: Provider<SubscriptionDaoImpl> = subscriptionDaoProvider

  override fun `get`(): SubscriptionComplexProcessor =
      SubscriptionComplexProcessor(subscriptionDaoProvider.`get`())

  public companion object
}
