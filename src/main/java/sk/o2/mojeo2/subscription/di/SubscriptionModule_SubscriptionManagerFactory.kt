/*
 * Builds a SubscriptionManagerImpl from four providers: dispatcher, subscriber id, repository and
 * DAO. The constructor accepts concrete factory types for the subscriber id and DAO, then stores
 * every dependency as a Provider so get treats them all alike. Each get call reads each provider
 * once and returns a new manager.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscription.SubscriptionDao
import sk.o2.mojeo2.subscription.SubscriptionDaoImpl_Factory
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionManagerImpl
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.subscriber.SubscriberId

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionModule_SubscriptionManagerFactory(
  dispatcherProvider: Provider<DispatcherProvider>,
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  repositoryProvider: Provider<SubscriptionRepository>,
  daoProvider: SubscriptionDaoImpl_Factory,
) : Factory<SubscriptionManager> {
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
  /**
   * InstanceFactory hands back the single SubscriberId instance it was created with, so every
   * manager from this factory gets the same id.
   */
  @JvmField public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider
  @JvmField public val repositoryProvider: Provider<SubscriptionRepository> = repositoryProvider
  /**
   * Declared as Provider<out SubscriptionDao> so the DAO implementation's factory can be stored
   * here while get still yields the value typed as the interface.
   */
  @JvmField public val daoProvider: Provider<out SubscriptionDao> = daoProvider

  /**
   * Kotlin evaluates arguments left to right, so the providers are read in the order dispatcher,
   * subscriber id, repository, DAO, which matches the manager's constructor.
   */
  override fun `get`(): SubscriptionManager = SubscriptionManagerImpl(dispatcherProvider.get(),
      subscriberIdProvider.get(), repositoryProvider.get(), daoProvider.get())

  public companion object
}
