/*
 * Cancels the subscriber's scheduled tariff change in the background and reports the outcome on a
 * shared event flow. cancel() launches on the IO-backed scope from BaseScoped. It looks up the
 * scheduled-change service, claims the cancelInProgress guard, deactivates the service, emits one
 * event, then clears the guard.
 */
package sk.o2.mojeo2.tariffchange

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.services.ServiceRepository
import sk.o2.base.di.SubscriberScope

/**
 * A single instance exists per subscriber scope. It is bound as TariffChangeCanceler and also
 * added to the set of Scoped objects.
 */
@SingleIn(SubscriberScope::class)
@Inject
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@ContributesBinding(SubscriberScope::class, binding = binding<TariffChangeCanceler>())
internal class TariffChangeCancelerImpl(
    provider: DispatcherProvider,
    private val serviceRepository: ServiceRepository,
) : BaseScoped(provider.io), TariffChangeCanceler {

    /**
     * Guard that is set while a deactivation runs and reset after its event has been emitted.
     */
    private val cancelInProgress = MutableStateFlow(false)
    /**
     * There is no replay and no buffer, so emit suspends until the current collectors take the
     * event. An event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<TariffChangeCanceler.Event>()

    override val events: SharedFlow<TariffChangeCanceler.Event>
        get() = _events

    override fun cancel() {
        scope.launch {
            // Reads only the current service list, its first emission, and does not wait for later
            // updates.
            val scheduledTariffChangeService = serviceRepository.observeServices().first().findScheduledTariffChange()
            // With no scheduled change, the coroutine fails here with IllegalStateException. No
            // event is emitted and the guard is left untouched.
            checkNotNull(scheduledTariffChangeService) { "No scheduled tariff change service." }

            // Set cancelInProgress to true only if it is false
            if (!cancelInProgress.update { if (it) it else true }) {
                // Leaves without deactivating anything or emitting an event.
                return@launch
            }

            // Each deactivation that gets past the guard yields exactly one event. The guard is
            // then reset whether the deactivation succeeded or failed.
            when (val result = resultOf { serviceRepository.deactivateService(scheduledTariffChangeService.id) }) {
                is Ok -> {
                    _events.emit(TariffChangeCanceler.Event.Success)
                }
                is NotOk -> {
                    _events.emit(TariffChangeCanceler.Event.Error(result.exception))
                }
            }

            // Reset to false
            cancelInProgress.update { if (it) false else it }
        }
    }
}
