package sk.o2.complex.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.AuthRepository
import sk.o2.clock.Clock
import sk.o2.complex.ComplexApiClient
import sk.o2.complex.ComplexRepository
import sk.o2.complex.ComplexRepositoryImpl
import sk.o2.complex.ComplexRepositoryProcessor
import sk.o2.complex.ComplexSyncDaoImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserApiClientImpl_Factory
import sk.o2.user.UserDaoImpl_Factory
import sk.o2.uuid.di.ClockModule_ClockFactory

/**
 * Several dependencies are typed as concrete factories rather than Provider, tying this class to
 * those exact implementations.
 */
class ComplexModule_ComplexRepositoryFactory(
  @JvmField public val subscriberId: Provider<SubscriberId>,
  @JvmField public val userApiClient: UserApiClientImpl_Factory,
  @JvmField public val userDao: UserDaoImpl_Factory,
  @JvmField public val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
  @JvmField public val daoTransacter: DatabaseModule_DaoTransacterFactory,
  @JvmField public val userAndSubscribersMapper: ComplexAppModule_UserAndSubscribersMapperFactory,
  @JvmField public val complexApiClient: Provider<ComplexApiClient>,
  @JvmField public val complexSyncDao: ComplexSyncDaoImpl_Factory,
  @JvmField public val processors: Provider<Set<ComplexRepositoryProcessor>>,
  @JvmField public val authRepository: dagger.internal.Provider<AuthRepository>,
) : Factory<ComplexRepository> {
  /**
   * Clock is not a constructor parameter; it always comes from the shared ClockModule_ClockFactory
   * instance.
   */
  @JvmField public val clock: Provider<Clock> = ClockModule_ClockFactory.INSTANCE

  /**
   * Arguments are positional and must match ComplexRepositoryImpl's parameter order; processors
   * become a new List in the Set's iteration order.
   */
  public override fun `get`(): ComplexRepository =
      ComplexRepositoryImpl(subscriberId.get(), userApiClient.get(),
      userDao.get(), subscriberDao.get(), daoTransacter.get(), userAndSubscribersMapper.get(),
      complexApiClient.get(), complexSyncDao.get(), processors.get().toList(),
      authRepository.get(), clock.get())

  public companion object
}
