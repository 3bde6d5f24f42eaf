/*
 * Dagger Factory that builds a SmartIdRepositoryImpl from twelve injected Providers. The
 * constructor only stores the Providers, so no dependency is resolved until get() runs. Each get()
 * call asks every Provider for its value and passes the results to the SmartIdRepositoryImpl
 * constructor, in the order of the constructor parameters. The resolved values go straight into
 * that constructor.
 */
package sk.o2.auth.smartid.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.smartid.SelectedSubscriberResetNotifier
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.smartid.SmartIdRepositoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.customer.CustomerDao
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao

/**
 * Constructor parameter order must match SmartIdRepositoryImpl's parameter order, because get()
 * passes the values positionally.
 */
internal class SmartIdModule_SmartIdRepositoryFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val userAuthApiClient: Provider<AuthApiClient>,
  private val daoTransacter: Provider<DaoTransactor>,
  private val accessTokenDao: Provider<AccessTokenDao>,
  private val userDao: Provider<UserDao>,
  private val customerDao: Provider<CustomerDao>,
  private val subscriberDao: Provider<SubscriberDao>,
  private val codeVerifierDao: Provider<CodeVerifierDao>,
  private val userAndSubscribersMapper: Provider<UserCustomerSubscribersMapper>,
  private val authRepository: Provider<AuthRepository>,
  private val selectedSubscriberResetNotifier: Provider<SelectedSubscriberResetNotifier>,
  private val partyApiClient: Provider<PartyApiClient>,
) : Factory<SmartIdRepository> {
  /**
   * Builds a new SmartIdRepositoryImpl on every call. Whether any dependency is shared depends on
   * what each Provider returns.
   */
  override fun `get`(): SmartIdRepository = SmartIdRepositoryImpl(dispatcherProvider.get(),
      userAuthApiClient.get(), daoTransacter.get(), accessTokenDao.get(), userDao.get(),
      customerDao.get(), subscriberDao.get(), codeVerifierDao.get(), userAndSubscribersMapper.get(),
      authRepository.get(), selectedSubscriberResetNotifier.get(), partyApiClient.get())

  public companion object
}
