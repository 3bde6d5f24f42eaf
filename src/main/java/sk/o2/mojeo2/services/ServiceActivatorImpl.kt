/*
 * Runs each activation or test request in its own coroutine on the base class scope, which is
 * given the io dispatcher. The repository's Ok or NotOk result is then turned into an event on the
 * matching flow.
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
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRepository

/**
 * A single instance per subscriber scope serves both as the ServiceActivator binding and as an
 * entry in the scope's set of Scoped objects.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<ServiceActivator>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class ServiceActivatorImpl(
    dispatcherProvider: DispatcherProvider,
    private val serviceRepository: ServiceRepository,
) : BaseScoped(dispatcherProvider.io), ServiceActivator {

    /**
     * There is no replay and no buffer, so emit suspends until current collectors take the event,
     * and events emitted while nothing collects are dropped.
     */
    private val _activationEvents = MutableSharedFlow<ServiceActivator.Event.Activate>()
    override val activationEvents = _activationEvents

    private val _testEvents = MutableSharedFlow<ServiceActivator.Event.Test>()
    override val testEvents = _testEvents

    override fun activate(serviceId: ServiceId, parameters: List<ServiceParam>?) {
        // Calls are not serialized, so results of overlapping requests can arrive in either order.
        scope.launch {
            // No parameters activate the service as it is.
            when (val result = resultOf { serviceRepository.activateService(serviceId, parameters.orEmpty()) }) {
                is Ok -> _activationEvents.emit(ServiceActivator.Event.Activate.Success)
                is NotOk -> _activationEvents.emit(ServiceActivator.Event.Activate.Error(result.exception))
            }
        }
    }

    override fun testActivation(serviceId: ServiceId) {
        scope.launch {
            when (val result = resultOf { serviceRepository.testServiceActivation(serviceId) }) {
                is Ok -> _testEvents.emit(ServiceActivator.Event.Test.Success(result.value))
                is NotOk -> _testEvents.emit(ServiceActivator.Event.Test.Error(result.exception))
            }
        }
    }
}
