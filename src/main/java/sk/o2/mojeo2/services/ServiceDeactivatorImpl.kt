/*
 * Implements the deactivator as a singleton for the subscriber scope that is also added to the set
 * of Scoped objects, with its base built on the IO dispatcher. Each call launches a coroutine in
 * that scope and wraps the repository call in resultOf. It then turns Ok or NotOk into a Success
 * or Error event on the matching flow. Calls return at once, so callers must already be collecting
 * the flow to see the result.
 */
package sk.o2.mojeo2.services

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@ContributesBinding(SubscriberScope::class, binding = binding<ServiceDeactivator>())
@SingleIn(SubscriberScope::class)
@Inject
class ServiceDeactivatorImpl(
    dispatcherProvider: DispatcherProvider,
    private val serviceRepository: ServiceRepository,
) : BaseScoped(dispatcherProvider.io), ServiceDeactivator {
    /**
     * With default settings a MutableSharedFlow has no replay and no buffer. An event emitted
     * while nobody collects is dropped, and otherwise emit suspends until every collector takes
     * it.
     */
    override val deactivateEvents = MutableSharedFlow<ServiceDeactivator.Event>()
    override val testEvents = MutableSharedFlow<ServiceDeactivator.Event>()

    override fun deactivate(serviceId: ServiceId) {
        scope.launch {
            val res = resultOf { serviceRepository.deactivateService(serviceId) }
            when (res) {
                is Ok -> deactivateEvents.emit(ServiceDeactivator.Event.Deactivate.Success)
                is NotOk -> deactivateEvents.emit(
                    ServiceDeactivator.Event.Deactivate.Error(
                        res.exception
                    )
                )
            }
        }
    }

    override fun testDeactivation(serviceId: ServiceId) {
        scope.launch {
            val res = resultOf { serviceRepository.testServiceDeactivation(serviceId) }
            when (res) {
                is Ok -> testEvents.emit(
                    ServiceDeactivator.Event.Test.Success(
                        res.value
                    )
                )
                is NotOk -> testEvents.emit(ServiceDeactivator.Event.Test.Error(res.exception))
            }
        }
    }
}
