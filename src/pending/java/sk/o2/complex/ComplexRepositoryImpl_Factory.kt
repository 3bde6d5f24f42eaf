package sk.o2.complex

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import sk.o2.auth.AuthRepository
import sk.o2.clock.RealClock
import sk.o2.complex.di.ComplexAppModule_UserAndSubscribersMapperFactory
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerDaoImpl_Factory
import sk.o2.managedobjects.ManagedObjectsRepository
import sk.o2.managedobjects.ManagedObjectsRepositoryImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserApiClient
import sk.o2.user.UserApiClientImpl_Factory
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

/**
 * Most dependencies are held as concrete factory types rather than Provider. Replacing one of
 * those implementations means changing these parameter types too.
 */
public class ComplexRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val userApiClientProvider: UserApiClientImpl_Factory,
  private val complexApiClientProvider: ComplexApiClient_Factory,
  private val customerDaoProvider: CustomerDaoImpl_Factory,
  private val subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
  private val userDaoProvider: UserDaoImpl_Factory,
  private val daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
  private val complexSyncDaoProvider: ComplexSyncDaoImpl_Factory,
  private val userCustomerSubscribersMapperProvider: ComplexAppModule_UserAndSubscribersMapperFactory,
  private val clearCacheProvider: SetFactory<ClearCache>,
  private val authRepositoryProvider: Provider<AuthRepository>,
  private val managedObjectsRepositoryProvider: ManagedObjectsRepositoryImpl_Factory,
) : Factory<ComplexRepositoryImpl> {
  /**
   * Each call builds a new repository and fetches every dependency again, with clearCache being
   * the whole Set<ClearCache> at that time. The clock is always a new RealClock, so no other Clock
   * bound in the graph reaches this repository.
   */
  public override fun `get`(): ComplexRepositoryImpl = newInstance(
    subscriberId = subscriberIdProvider.get(),
    userApiClient = userApiClientProvider.get(),
    complexApiClient = complexApiClientProvider.get(),
    customerDao = customerDaoProvider.get(),
    subscriberDao = subscriberDaoProvider.get(),
    userDao = userDaoProvider.get(),
    daoTransactor = daoTransactorProvider.get(),
    complexSyncDao = complexSyncDaoProvider.get(),
    userCustomerSubscribersMapper = userCustomerSubscribersMapperProvider.get(),
    clearCache = clearCacheProvider.get(),
    authRepository = authRepositoryProvider.get(),
    managedObjectsRepository = managedObjectsRepositoryProvider.get(),
    clock = RealClock(),
  )

  public companion object {
    // The clock parameter is typed RealClock rather than Clock, so only a RealClock can be passed.
    // The argument order must match the ComplexRepositoryImpl constructor exactly.
    @JvmStatic
    public fun newInstance(
      subscriberId: SubscriberId,
      userApiClient: UserApiClient,
      complexApiClient: ComplexApiClient,
      customerDao: CustomerDao,
      subscriberDao: SubscriberDao,
      userDao: UserDao,
      daoTransactor: DaoTransactor,
      complexSyncDao: ComplexSyncDao,
      userCustomerSubscribersMapper: UserCustomerSubscribersMapper,
      clearCache: Set<ClearCache>,
      authRepository: AuthRepository,
      managedObjectsRepository: ManagedObjectsRepository,
      clock: RealClock,
    ): ComplexRepositoryImpl = ComplexRepositoryImpl(subscriberId, userApiClient, complexApiClient,
        customerDao, subscriberDao, userDao, daoTransactor, complexSyncDao,
        userCustomerSubscribersMapper, clearCache, authRepository, managedObjectsRepository, clock)
  }
}
