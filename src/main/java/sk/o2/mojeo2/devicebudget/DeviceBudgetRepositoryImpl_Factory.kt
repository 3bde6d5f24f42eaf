/*
 * Assembles a DeviceBudgetRepositoryImpl from six injected factories, two of them the DAO
 * factories defined alongside, plus the system clock.
 */
package sk.o2.mojeo2.devicebudget

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApiClientImpl_Factory
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class DeviceBudgetRepositoryImpl_Factory(
  private val apiClientFactory: DeviceBudgetApiClientImpl_Factory,
  private val transacterFactory: DatabaseModule_DaoTransacterFactory,
  private val daoFactory: DeviceBudgetDaoImpl_Factory,
  private val timestampDaoFactory: DeviceBudgetSyncTimestampDao_Factory,
  private val subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
  private val subscriberIdFactory: InstanceFactory<SubscriberId>,
) : Factory<DeviceBudgetRepositoryImpl> {
  /**
   * Calls get() on each factory in constructor order; the subscriber id comes from an
   * InstanceFactory, which returns the one value it holds, and the clock is fixed to Clock.System,
   * so it cannot be replaced through this factory.
   */
  public override fun `get`(): DeviceBudgetRepositoryImpl = DeviceBudgetRepositoryImpl(apiClientFactory.get(),
      transacterFactory.get(), daoFactory.get(), timestampDaoFactory.get(),
      subscriberDaoFactory.get(), subscriberIdFactory.get(), kotlin.time.Clock.System)

  public companion object
}
