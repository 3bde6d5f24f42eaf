/*
 * Changes a service option in the background and publishes the outcome as an event. changeOption
 * returns at once, and a coroutine on the io dispatcher calls the repository through resultOf. It
 * then emits Success, or an Error that holds the exception. One instance exists per subscriber
 * scope, bound as ServiceModifier and also added to the Scoped set.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceModifier
import sk.o2.services.ServiceRepository

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<ServiceModifier>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class ServiceModifierImpl(provider: DispatcherProvider, private val repository: ServiceRepository) :
    BaseScoped(provider.io),
    ServiceModifier {
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and a slow
     * collector makes the launched coroutine wait in emit.
     */
    override val events: MutableSharedFlow<ServiceModifier.Event> = MutableSharedFlow()

    override fun changeOption(
        serviceId: ServiceId,
        optionsId: ServiceOptionsId,
        optionValue: ServiceOptionItemId,
    ) {
        // Callers must already be collecting events, or the outcome is lost.
        scope.launch {
            // Wraps the repository call so that a failure ends up as NotOk
            val result = resultOf {
                repository.changeServiceOption(serviceId, optionsId, optionValue)
            }
            if (result is Ok) {
                events.emit(ServiceModifier.Event.Change.Success)
            } else if (result is NotOk) {
                events.emit(
                    ServiceModifier.Event.Change.Error(
                        t = result.exception,
                    ),
                )
            }
        }
    }
}
