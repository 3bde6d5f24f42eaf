/*
 * Dagger factory that assembles a BundlingRepositoryImpl from a subscriber id, an API client, the
 * bundling and sync-timestamp DAOs, the subscriber DAO, a dispatcher provider, a transactor and a
 * clock. Each get() resolves every provider and returns a new repository. Only the clock comes
 * from a fixed shared factory rather than from the constructor.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.clock.Clock
import sk.o2.mojeo2.bundling.BundlingDao
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingRepositoryImpl
import sk.o2.mojeo2.bundling.BundlingSyncTimestampDao
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.uuid.di.ClockModule_ClockFactory

class BundlingSubscriberModule_BundlingRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  private val bundlingApiClient: Provider<BundlingApiClient>,
  private val bundlingDao: Provider<BundlingDao>,
  private val syncTimestampDao: Provider<BundlingSyncTimestampDao>,
  private val subscriberDao: Provider<SubscriberDao>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val daoTransactor: Provider<DaoTransactor>,
) : Factory<BundlingRepository> {
  /**
   * This is bound to the shared ClockModule_ClockFactory instance, so code that constructs this
   * factory cannot supply a different clock.
   */
  private val clockProvider: Provider<Clock> = ClockModule_ClockFactory.INSTANCE

  override fun get(): BundlingRepository {
    val id = subscriberId.get()
    val client = bundlingApiClient.get()
    val dao = bundlingDao.get()
    val timestampDao = syncTimestampDao.get()
    val subscriberDaoInstance = subscriberDao.get()
    val provider = dispatcherProvider.get()
    val clock = clockProvider.get()
    val transactor = daoTransactor.get()
    // Values are fetched in one order but passed in constructor order, with the clock and
    // transactor ahead of the dispatcher provider, which goes last.
    return BundlingRepositoryImpl(id, client, dao, timestampDao, subscriberDaoInstance, clock,
        transactor, provider)
  }

  companion object
}
