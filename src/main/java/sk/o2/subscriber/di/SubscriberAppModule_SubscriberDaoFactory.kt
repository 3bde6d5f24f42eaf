/*
 * Dagger factory that supplies SubscriberDao.
 */
package sk.o2.subscriber.di

import dagger.internal.Factory
import sk.o2.mojeo2.subscriber.di.SubscriberAppModule_BaseSubscriberQueriesFactory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberDaoImpl

internal class SubscriberAppModule_SubscriberDaoFactory(
    public val queriesFactory: SubscriberAppModule_BaseSubscriberQueriesFactory,
) : Factory<SubscriberDao> {
  /**
   * Each call builds a new SubscriberDaoImpl from whatever the base-queries factory returns.
   * Nothing is cached in this class.
   */
  public override fun `get`(): SubscriberDao = SubscriberDaoImpl(queriesFactory.`get`())

  public companion object
}
