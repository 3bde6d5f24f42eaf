/*
 * Builds a RegisteredCardSyncer by constructing RegisteredCardSyncerImpl from the dispatcher
 * provider, subscriber id, registered-card DAO, repository and natural sync helper. The repository
 * comes through a generic Provider, while the DAO and sync helper come from concrete factories,
 * and every get() calls get() on each one.
 */
package sk.o2.registeredcard.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.registeredcard.RegisteredCardDao_Factory
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.registeredcard.RegisteredCardSyncerImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class RegisteredCardSyncerModule_RegisteredCardSyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val registeredCardDaoProvider: RegisteredCardDao_Factory,
  private val registeredCardRepositoryProvider: Provider<RegisteredCardRepository>,
  private val naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory
) : Factory<RegisteredCardSyncer> {
  /**
   * Returns the interface type; the DAO built here is a separate instance from the repository's
   * own.
   */
  override fun get(): RegisteredCardSyncer {
    return RegisteredCardSyncerImpl(dispatcherProvider.get(), subscriberIdProvider.get(),
        registeredCardDaoProvider.get(), registeredCardRepositoryProvider.get(),
        naturalSyncHelperProvider.get())
  }
}
