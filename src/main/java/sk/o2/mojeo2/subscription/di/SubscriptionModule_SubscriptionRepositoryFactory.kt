/*
 * Assembles a SubscriptionRepositoryImpl from five providers plus Clock.System. The constructor
 * accepts concrete factory types for the subscriber id, DAO, API client and mutation id generator.
 * It widens all of them to Provider types except the API client factory, which keeps its own type.
 * Each get call reads each provider once and returns a new repository. No instance is cached here,
 * so any sharing of repositories must come from scoping outside this class.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.subscription.SubscriptionDao
import sk.o2.mojeo2.subscription.SubscriptionDaoImpl_Factory
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.subscription.SubscriptionRepositoryImpl
import sk.o2.mojeo2.subscription.remote.SubscriptionApiClient_Factory
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.subscriber.SubscriberId

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionModule_SubscriptionRepositoryFactory(
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  daoProvider: SubscriptionDaoImpl_Factory,
  dispatcherProvider: Provider<DispatcherProvider>,
  apiClientProvider: SubscriptionApiClient_Factory,
  modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
) : Factory<SubscriptionRepository> {
  /**
   * The subscriber id arrives through InstanceFactory, so each repository receives the same
   * SubscriberId instance.
   */
  @JvmField public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider
  @JvmField public val daoProvider: Provider<out SubscriptionDao> = daoProvider
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
  /**
   * Unlike the other fields, this one keeps the concrete SubscriptionApiClient_Factory type, so
   * get calls that factory directly and obtains a SubscriptionApiClient.
   */
  @JvmField public val apiClientProvider: SubscriptionApiClient_Factory = apiClientProvider
  /**
   * The ModificationIdGenerator factory is stored as Provider<out MutationIdGenerator>; the
   * repository depends only on the MutationIdGenerator type.
   */
  @JvmField public val modificationIdGeneratorProvider: Provider<out MutationIdGenerator> =
      modificationIdGeneratorProvider

  override fun `get`(): SubscriptionRepository {
    // Dependencies are resolved in constructor-parameter order of this factory.
    val subscriberId = subscriberIdProvider.get()
    // The DAO is read after the subscriber id and before the dispatcher. Inlining this call into
    // the constructor argument list would move it behind the dispatcher read.
    val dao = daoProvider.get()
    // SubscriptionRepositoryImpl takes the dispatcher first, so subscriberId and dao are read into
    // locals beforehand. Each repository reads the system clock.
    return SubscriptionRepositoryImpl(dispatcherProvider.get(), subscriberId, dao,
        apiClientProvider.get(), modificationIdGeneratorProvider.get(), Clock.System)
  }

  public companion object
}
