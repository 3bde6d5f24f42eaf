/*
 * Builds a RegisteredCardManagerImpl each time get is called. It takes one value from each of five
 * injected providers or factories and passes them to the constructor. Nothing is cached here, so
 * every call makes a new manager and asks each provider again.
 */
package sk.o2.registeredcard.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.registeredcard.RegisteredCardDao_Factory
import sk.o2.registeredcard.RegisteredCardManager
import sk.o2.registeredcard.RegisteredCardManagerImpl
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class RegisteredCardManagerModule_RegisteredCardManagerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberId: InstanceFactory<SubscriberId>,
  private val registeredCardDao: RegisteredCardDao_Factory,
  private val registeredCardRepositoryProvider: dagger.internal.Provider<RegisteredCardRepository>,
  private val naturalSyncHelperFactory: SyncUtilsModule_NaturalSyncHelperFactory,
) : Factory<RegisteredCardManager> {
  /**
   * Arguments are read left to right and must keep the order of the RegisteredCardManagerImpl
   * constructor parameters: dispatcher, subscriber id, DAO, repository, then sync helper.
   */
  override fun `get`(): RegisteredCardManager =
      RegisteredCardManagerImpl(dispatcherProvider.`get`(), subscriberId.`get`(),
      registeredCardDao.`get`(), registeredCardRepositoryProvider.`get`(),
      naturalSyncHelperFactory.`get`())

  companion object
}
