/*
 * Builds Bundling2RepositoryImpl from the subscriber id, the subscriber and bundling DAOs, the
 * user-group API client, a transacter and a dispatcher provider. It holds one factory or provider
 * per dependency and resolves them all each time get is called.
 */
package sk.o2.mojeo2.bundling2

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.mojeo2.bundling2.dao.Bundling2BenefitUsageDao_Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2CashbackTransactionDao_Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2Dao_Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2InvoiceEvdeRaDao_Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2SyncTimestampDaoImpl_Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao_Factory
import sk.o2.mojeo2.bundling2.remote.UserGroupApiClientImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

/**
 * Most fields are typed as the concrete factory classes, not as generic providers. Only
 * subscriberId and dispatcherProvider use InstanceFactory and Provider.
 */
public class Bundling2RepositoryImpl_Factory(
    private val subscriberId: InstanceFactory<SubscriberId>,
    private val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
    private val bundling2Dao: Bundling2Dao_Factory,
    private val bundling2InvoiceEvdeRaDao: Bundling2InvoiceEvdeRaDao_Factory,
    private val bundling2CashbackTransactionDao: Bundling2CashbackTransactionDao_Factory,
    private val bundling2BenefitUsageDao: Bundling2BenefitUsageDao_Factory,
    private val bundling2SyncTimestampDao: Bundling2SyncTimestampDaoImpl_Factory,
    private val bundling2TierDetailsDao: Bundling2TierDetailsDao_Factory,
    private val userGroupApiClientProvider: UserGroupApiClientImpl_Factory,
    private val daoTransactor: DatabaseModule_DaoTransacterFactory,
    private val dispatcherProvider: Provider<DispatcherProvider>,
): Factory<Bundling2RepositoryImpl> {
  /**
   * Each call to get creates a new Bundling2RepositoryImpl. The arguments are positional, so their
   * order must match the constructor's parameter order. The clock is a new RealClock each time,
   * and the Json comes from SerializationModule_JsonFactory.json(). Neither can be replaced
   * through this factory's constructor.
   */
  public override fun `get`(): Bundling2RepositoryImpl = Bundling2RepositoryImpl(
    subscriberId.`get`(),
     subscriberDao.get(),
     bundling2Dao.get(),
     bundling2InvoiceEvdeRaDao.get(),
     bundling2CashbackTransactionDao.get(),
     bundling2BenefitUsageDao.get(),
     bundling2SyncTimestampDao.get(),
     bundling2TierDetailsDao.get(),
     userGroupApiClientProvider.get(),
     RealClock(),
     SerializationModule_JsonFactory.json(),
     daoTransactor.get(),
     dispatcherProvider.get())

  public companion object {
    }
}
