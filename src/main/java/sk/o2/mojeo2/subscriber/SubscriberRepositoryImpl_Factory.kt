/*
 * Builds SubscriberRepositoryImpl for Dagger from two sources: a SubscriberId held in an
 * InstanceFactory, which returns the one instance it was created with, and a SubscriberDao from
 * the subscriber app module factory.
 */
package sk.o2.mojeo2.subscriber

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class SubscriberRepositoryImpl_Factory(
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
) : Factory<SubscriberRepositoryImpl> {
  @JvmField
  public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider

  @JvmField
  public val subscriberDaoProvider: Provider<SubscriberDao> = subscriberDaoProvider

  override fun `get`(): SubscriberRepositoryImpl {
    // The id is resolved before the dao, while the constructor takes the dao first
    val subscriberId: SubscriberId = subscriberIdProvider.`get`()
    // Pulling the id into a local is what fixes that order, because Kotlin evaluates arguments
    // left to right. Inlining it would run the dao provider first.
    return SubscriberRepositoryImpl(subscriberDaoProvider.`get`(), subscriberId)
  }

  public companion object
}
