/*
 * Resets a service's usage in a coroutine on the IO dispatcher and reports the outcome on a hot
 * event flow. The class is bound both as the subscriber-scoped resetter and as a scoped component.
 * Each call checks the resetting flag first. It then asks the repository to reset or refresh the
 * service, tracks an analytics event, emits success or error, and clears the flag.
 */
package sk.o2.mojeo2.usage

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

@ContributesBinding(SubscriberScope::class, binding = binding<ServiceUsageResetter>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class ServiceUsageResetterImpl(
    dispatcherProvider: DispatcherProvider,
    val serviceRepository: ServiceRepository,
    val analytics: Analytics
) : BaseScoped(dispatcherProvider.io), ServiceUsageResetter {

    /**
     * Set while one reset runs so that overlapping calls can be turned away, and set back to false
     * after the outcome event is emitted.
     */
    val resetting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Has no replay or buffer, so emit suspends until current subscribers take the event, and an
     * event emitted with no subscribers is dropped.
     */
    override val events: MutableSharedFlow<ServiceUsageResetter.Event> = MutableSharedFlow()

    private suspend fun logAction(serviceId: ServiceId) {
        // Reads only the first value of the services stream; a null list or no service with this
        // id means nothing is tracked.
        val services = serviceRepository.observeServices().first()
        services
            ?.firstOrNull { it.id == serviceId }
            ?.let { service ->
                // Analytics label chosen by the reset type's ordinal
                val type = when (service.resetType.ordinal) {
                    0 -> "reset"
                    1 -> "add"
                    2 -> "speed"
                    3 -> "null"
                    else -> throw NoWhenBranchMatchedException()
                }
                analytics.trackEvent("package_reset") {
                    putString("target_id", service.name)
                    putString("service_id", service.id.value)
                    putString("reset_type", type)
                }
            }
    }

    override fun resetUsage(serviceId: ServiceId) {
        scope.launch {
            // When update reports false, the coroutine ends here with no repository call and no
            // event.
            if (!resetting.update { true }) return@launch

            // Both calls share one result, so logging runs only after the reset returns.
            val result = resultOf {
                serviceRepository.resetOrRefreshService(serviceId)
                logAction(serviceId)
            }
            when (result) {
                is Ok -> events.emit(ServiceUsageResetter.Event.Success(serviceId))
                is NotOk -> events.emit(ServiceUsageResetter.Event.Error(result.exception))
            }

            resetting.update { false }
        }
    }
}
