/*
 * Builds a business messages trimmer for Dagger, fetching each dependency at the moment `get`
 * runs. The dispatcher provider and subscriber id come from Dagger providers, and the messages DAO
 * and config DAO come from their factories. The clock is fixed to the system clock, not injected.
 * Every `get` call constructs a new trimmer, so any sharing of the pieces depends on how their own
 * providers are scoped.
 */
package sk.o2.businessmessages.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.businessmessages.BusinessMessagesDaoImpl_Factory
import sk.o2.businessmessages.BusinessMessagesTrimmer
import kotlin.time.Clock
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.subscriber.SubscriberId

internal class BusinessMessagesModule_BusinessMessagesCleanerFactory(
  private val dispatcherProvider: Provider<@JvmSuppressWildcards DispatcherProvider>,
  private val subscriberIdInstance: InstanceFactory<@JvmSuppressWildcards SubscriberId>,
  private val businessMessagesDaoFactory: BusinessMessagesDaoImpl_Factory,
  private val configDaoFactory: ConfigDaoImpl_Factory,
) : Factory<BusinessMessagesTrimmer> {
  /**
   * Arguments follow the constructor's order: dispatchers, subscriber id, messages DAO, config
   * DAO, then the clock.
   */
  public override fun `get`(): BusinessMessagesTrimmer {
    return BusinessMessagesTrimmer(dispatcherProvider.get(),
        subscriberIdInstance.get(), businessMessagesDaoFactory.get(), configDaoFactory.get(),
        Clock.System)
  }

  public companion object
}
