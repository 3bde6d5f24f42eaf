/*
 * Dagger factory for SubscriptionDetailsDaoImpl. Each get() resolves the details queries and then
 * the dispatcher provider and passes both to a new DAO; neither dependency is cached here.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries

public class SubscriptionDetailsDaoImpl_Factory(
  @JvmField
  public val subscriptionDetailsQueriesProvider: Provider<SubscriptionDetailsQueries>,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<SubscriptionDetailsDaoImpl> {
  override fun `get`(): SubscriptionDetailsDaoImpl =
      SubscriptionDetailsDaoImpl(subscriptionDetailsQueriesProvider.`get`(), dispatcherProvider.`get`())

  public companion object
}
