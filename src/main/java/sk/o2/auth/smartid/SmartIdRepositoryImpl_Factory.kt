/*
 * Constructs a new SmartIdRepositoryImpl on each get() by reading one value from every provider it
 * holds. Five providers are taken as Provider parameters and stored unchanged: the dispatcher, the
 * auth API client, the auth repository, the reset notifier and the party API client. The other
 * seven are concrete factories for the transactor, the DAOs and the mapper, narrowed in the fields
 * below. Nothing is cached between calls, so any reuse of dependency instances depends on the
 * providers themselves.
 */
package sk.o2.auth.smartid

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.auth.remote.CodeVerifierDaoImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.complex.di.ComplexAppModule_UserAndSubscribersMapperFactory
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerDaoImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserAccessTokenDao_Factory
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

/**
 * Assembles SmartIdRepositoryImpl from twelve dependencies. Concrete factories passed in are
 * stored as Provider<out …> of their interface type, so this factory depends only on what each one
 * yields, not on the implementation.
 */
internal class SmartIdRepositoryImpl_Factory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val authApiClientProvider: Provider<AuthApiClient>,
  daoTransacterFactory: DatabaseModule_DaoTransacterFactory,
  accessTokenDaoFactory: UserAccessTokenDao_Factory,
  userDaoFactory: UserDaoImpl_Factory,
  customerDaoFactory: CustomerDaoImpl_Factory,
  subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
  codeVerifierDaoFactory: CodeVerifierDaoImpl_Factory,
  userAndSubscribersMapperFactory: ComplexAppModule_UserAndSubscribersMapperFactory,
  @JvmField public val authRepositoryProvider: Provider<AuthRepository>,
  @JvmField public val selectedSubscriberResetNotifierProvider: Provider<SelectedSubscriberResetNotifier>,
  @JvmField public val partyApiClientProvider: Provider<PartyApiClient>,
) : Factory<SmartIdRepositoryImpl> {
  @JvmField
  public val daoTransacterFactory: Provider<out DaoTransactor> = daoTransacterFactory

  /**
   * For example, a UserAccessTokenDao_Factory goes in, but SmartIdRepositoryImpl receives only an
   * AccessTokenDao. Swapping in another AccessTokenDao factory would leave get() unchanged.
   */
  @JvmField
  public val accessTokenDaoFactory: Provider<out AccessTokenDao> = accessTokenDaoFactory

  @JvmField
  public val userDaoFactory: Provider<out UserDao> = userDaoFactory

  @JvmField
  public val customerDaoFactory: Provider<out CustomerDao> = customerDaoFactory

  @JvmField
  public val subscriberDaoFactory: Provider<out SubscriberDao> = subscriberDaoFactory

  @JvmField
  public val codeVerifierDaoFactory: Provider<out CodeVerifierDao> = codeVerifierDaoFactory

  /**
   * The declared type is UserCustomerSubscribersMapper, and that type is what the constructor
   * receives, regardless of the factory's name.
   */
  @JvmField
  public val userAndSubscribersMapperFactory: Provider<out UserCustomerSubscribersMapper> =
      userAndSubscribersMapperFactory

  /**
   * Arguments are positional and must follow SmartIdRepositoryImpl's constructor order. Kotlin
   * evaluates them left to right, so if one provider throws, the providers after it are never read
   * and no repository is built.
   */
  override public fun `get`(): SmartIdRepositoryImpl = SmartIdRepositoryImpl(dispatcherProvider.get(),
      authApiClientProvider.get(), daoTransacterFactory.get(), accessTokenDaoFactory.get(),
      userDaoFactory.get(), customerDaoFactory.get(), subscriberDaoFactory.get(),
      codeVerifierDaoFactory.get(), userAndSubscribersMapperFactory.get(),
      authRepositoryProvider.get(), selectedSubscriberResetNotifierProvider.get(),
      partyApiClientProvider.get())

  public companion object
}
