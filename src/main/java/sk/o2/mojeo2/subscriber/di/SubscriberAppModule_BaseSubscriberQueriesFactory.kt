/*
 * Dagger factory that provides BaseSubscriberQueries<*> by building a new
 * BaseSubscriberQueriesImpl on each get(). It uses a DispatcherProvider and the SubscriberQueries
 * supplied by the database module factory.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_SubscriberQueriesFactory
import sk.o2.mojeo2.subscriber.BaseSubscriberQueriesImpl
import sk.o2.subscriber.BaseSubscriberQueries

internal class SubscriberAppModule_BaseSubscriberQueriesFactory(
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField
  public val subscriberQueriesProvider: DatabaseModule_SubscriberQueriesFactory,
) : Factory<BaseSubscriberQueries<*>> {
  /**
   * The declared type is the star-projected interface, so callers of this factory get only the
   * interface type.
   */
  override fun `get`(): BaseSubscriberQueries<*> =
      BaseSubscriberQueriesImpl(dispatcherProvider.`get`(), subscriberQueriesProvider.`get`())

  public companion object
}
