package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_SubscriptionDetailsQueriesFactory

/**
 * Each get() builds a new dao from the concrete database queries factory and any supplied
 * dispatcher Provider.
 */
public class SubscriptionDetailsDaoImpl_Factory(
  @JvmField
  public val subscriptionDetailsQueriesProvider: DatabaseModule_SubscriptionDetailsQueriesFactory,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<SubscriptionDetailsDaoImpl> {
  override fun `get`(): SubscriptionDetailsDaoImpl =
      SubscriptionDetailsDaoImpl(subscriptionDetailsQueriesProvider.`get`(), dispatcherProvider.`get`())

  public companion object
}
