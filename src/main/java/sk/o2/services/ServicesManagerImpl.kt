/*
 * Subscriber-scoped ServicesManager that keeps its ServicesManager.State in BaseStatefulScoped,
 * which also receives the IO dispatcher. When set up, it clears this subscriber's stored service
 * rows in the background.
 */
package sk.o2.services

import dev.zacsweers.metro.ContributesBinding
import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.base.Uninitialized
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.Scoped
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.subscriber.SubscriberId

/**
 * SingleIn makes one instance per subscriber scope, and that instance serves both the
 * ServicesManager binding and the Scoped set entry.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<ServicesManager>())
@Inject
@SingleIn(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
internal class ServicesManagerImpl(
    provider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val serviceRepository: ServiceRepository,
    private val serviceDao: ServiceDao,
) : BaseStatefulScoped<ServicesManager.State>(
    // Every state slot starts uninitialized except the seventh, which starts as null.
    ServicesManager.State(
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        null,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
        Uninitialized,
    ),
    provider.io,
), ServicesManager {
    /**
     * setup returns as soon as the coroutine is launched, so the deletion may not have finished
     * when callers continue.
     */
    override fun setup() {
        scope.launch {
            // Only rows for the injected subscriberId are deleted.
            serviceDao.deleteForSubscriber(subscriberId)
        }
    }
}
