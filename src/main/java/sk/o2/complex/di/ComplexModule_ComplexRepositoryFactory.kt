/*
 * Builds a ComplexRepositoryImpl from eleven injected dependencies plus a fixed system clock,
 * calling get() on each one when the repository is created. Some dependencies arrive as Provider
 * and others as concrete factory classes, but all of them are read the same way through get().
 * authRepository uses dagger.internal.Provider rather than javax.inject.Provider.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.time.Clock
import sk.o2.auth.AuthRepository
import sk.o2.complex.ComplexApiClient
import sk.o2.complex.ComplexRepository
import sk.o2.complex.ComplexRepositoryImpl
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.ComplexSyncDaoImpl_Factory
import sk.o2.customer.CustomerDao
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.party.PartyApiClient
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserDaoImpl_Factory

/**
 * The order of these parameters is not the order that get() passes them on. For example,
 * complexApiClient is eighth here but third in the call, so any change to the arguments must
 * follow ComplexRepositoryImpl's signature, not this list.
 */
internal class ComplexModule_ComplexRepositoryFactory(
  @JvmField public val subscriberId: Provider<SubscriberId>,
  @JvmField public val partyApiClient: Provider<PartyApiClient>,
  @JvmField public val customerDao: Provider<CustomerDao>,
  @JvmField public val userDao: UserDaoImpl_Factory,
  @JvmField public val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
  @JvmField public val daoTransacter: DatabaseModule_DaoTransacterFactory,
  @JvmField public val userAndSubscribersMapper: ComplexAppModule_UserAndSubscribersMapperFactory,
  @JvmField public val complexApiClient: Provider<ComplexApiClient>,
  @JvmField public val complexSyncDao: ComplexSyncDaoImpl_Factory,
  @JvmField public val processors: Provider<Set<ApiComplexProcessor>>,
  @JvmField public val authRepository: dagger.internal.Provider<AuthRepository>,
) : Factory<ComplexRepository> {
  /**
   * Clock is not a constructor parameter; it is always Clock.System.
   */
  @JvmField public val clock: Provider<Clock> = Provider { Clock.System }

  /**
   * Arguments are positional and must match ComplexRepositoryImpl's parameter order.
   */
  public override fun `get`(): ComplexRepository =
      ComplexRepositoryImpl(subscriberId.get(), partyApiClient.get(), complexApiClient.get(),
      customerDao.get(), subscriberDao.get(), userDao.get(), daoTransacter.get(),
      complexSyncDao.get(), userAndSubscribersMapper.get(), processors.get(),
      authRepository.get(), clock.get())

  public companion object
}
