/*
 * Supplies SubscriberSelectionRepository as a SubscriberSelectionRepositoryImpl built over the
 * subscriber DAO and the dispatcher provider.
 */
package sk.o2.auth.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.SubscriberSelectionRepository
import sk.o2.auth.SubscriberSelectionRepositoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.subscriber.SubscriberDao

class AuthModule_SubscriberSelectionRepositoryFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberDao: Provider<SubscriberDao>,
) : Factory<SubscriberSelectionRepository> {
  /**
   * Both providers are resolved on each call, so every get returns a newly constructed repository.
   */
  override fun get(): SubscriberSelectionRepository =
      SubscriberSelectionRepositoryImpl(dispatcherProvider.get(), subscriberDao.get())

  companion object
}
