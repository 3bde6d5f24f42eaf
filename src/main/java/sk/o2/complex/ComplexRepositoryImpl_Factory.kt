/*
 * Builds ComplexRepositoryImpl from eleven injected dependencies plus a clock. get reads each
 * dependency from its provider in constructor order and hands them to the static newInstance,
 * which passes them to the constructor by position. The clock type is kotlin.time.Clock, which is
 * a different type from sk.o2.clock.Clock, the interface RealClock implements. For that reason the
 * RealClock binding could not be passed here even if it were injected.
 */
package sk.o2.complex

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import kotlin.time.Clock
import sk.o2.auth.AuthRepository
import sk.o2.complex.di.ComplexAppModule_UserAndSubscribersMapperFactory
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerDaoImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

/**
 * Most dependencies are held as concrete factory classes such as ComplexApiClient_Factory or
 * CustomerDaoImpl_Factory. subscriberId comes from an InstanceFactory, which wraps one fixed
 * value. PartyApiClient and AuthRepository arrive through plain Providers, and the processor set
 * comes from a SetFactory.
 */
internal class ComplexRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val partyApiClientProvider: Provider<PartyApiClient>,
  private val complexApiClientProvider: ComplexApiClient_Factory,
  private val customerDaoProvider: CustomerDaoImpl_Factory,
  private val subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
  private val userDaoProvider: UserDaoImpl_Factory,
  private val daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
  private val complexSyncDaoProvider: ComplexSyncDaoImpl_Factory,
  private val userCustomerSubscribersMapperProvider: ComplexAppModule_UserAndSubscribersMapperFactory,
  private val processorsSetProvider: SetFactory<ApiComplexProcessor>,
  private val authRepositoryProvider: Provider<AuthRepository>,
) : Factory<ComplexRepositoryImpl> {
  /**
   * Each call builds a new repository and fetches every dependency again, with processorsSet being
   * the whole Set<ApiComplexProcessor> at that time. The clock is always Clock.System, so no other
   * Clock bound in the graph reaches this repository.
   */
  public override fun `get`(): ComplexRepositoryImpl = newInstance(
    subscriberId = subscriberIdProvider.get(),
    partyApiClient = partyApiClientProvider.get(),
    complexApiClient = complexApiClientProvider.get(),
    customerDao = customerDaoProvider.get(),
    subscriberDao = subscriberDaoProvider.get(),
    userDao = userDaoProvider.get(),
    daoTransactor = daoTransactorProvider.get(),
    complexSyncDao = complexSyncDaoProvider.get(),
    userCustomerSubscribersMapper = userCustomerSubscribersMapperProvider.get(),
    processorsSet = processorsSetProvider.get(),
    authRepository = authRepositoryProvider.get(),
    clock = Clock.System,
  )

  /**
   * Unlike get, newInstance takes the clock as a parameter, so a caller of newInstance can supply
   * any kotlin.time.Clock. Adding a dependency means changing the constructor call, this signature
   * and get together.
   */
  public companion object {
    // The argument order must match the ComplexRepositoryImpl constructor exactly.
    @JvmStatic
    public fun newInstance(
      subscriberId: SubscriberId,
      partyApiClient: PartyApiClient,
      complexApiClient: ComplexApiClient,
      customerDao: CustomerDao,
      subscriberDao: SubscriberDao,
      userDao: UserDao,
      daoTransactor: DaoTransactor,
      complexSyncDao: ComplexSyncDao,
      userCustomerSubscribersMapper: UserCustomerSubscribersMapper,
      processorsSet: Set<ApiComplexProcessor>,
      authRepository: AuthRepository,
      clock: Clock,
    ): ComplexRepositoryImpl = ComplexRepositoryImpl(subscriberId, partyApiClient, complexApiClient,
        customerDao, subscriberDao, userDao, daoTransactor, complexSyncDao,
        userCustomerSubscribersMapper, processorsSet, authRepository, clock)
  }
}
