/*
 * Holds the state of the reset confirmation dialog and forwards its button clicks to the
 * navigator. On setup it feeds the service and subscriber streams through the state mapper, so
 * each emission replaces the whole state, and it reports the screen to analytics under the first
 * title.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

class ServiceUsageResetConfirmationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceId: ServiceId,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val navigator: ServiceUsageResetConfirmationNavigator,
    private val analytics: Analytics,
) : BaseViewModel<ServiceUsageResetConfirmationViewModel.State>(
    ServiceUsageResetConfirmationViewModel.State(),
    dispatcherProvider,
) {

    data class State(
        val badgeText: String? = null,
        val titleText: String? = null,
        val messageText: String? = null,
        val primaryButtonText: String? = null,
    )

    override fun setup() {

        scope.launch {
            // combine waits until both flows have emitted once, then reruns the mapper on each
            // change. Until then the dialog keeps the empty initial State.
            combine(
                serviceRepository.observeService(serviceId),
                subscriberRepository.observeSubscribers(),
                ::ServiceUsageResetConfirmationStateMapper,
            ).collect { state ->
                updateState { state }
            }
        }

        // track the screen once, as soon as a title is known
        scope.launch {
            // The initial State has a null title, so tracking waits for the mapper. If the service
            // is null or its reset type is unhandled, no title appears and nothing is tracked.
            state.mapNotNull { it.titleText }.take(1)
                .collect { analytics.trackScreen(it, "usage") }
        }
    }

    fun confirmClicked() {
        navigator.confirmReset(serviceId)
    }

    fun closeClicked() {
        navigator.closeDialog()
    }
}
