/*
 * Builds SimActivationViewModel instances from the injected dispatcher and repository plus the
 * order numbers and controller of each screen. Every instance starts with all slots empty, nothing
 * processing and the clear event already consumed.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.di

import dev.zacsweers.metro.Inject
import sk.o2.compose.stateevents.StateEvent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers
import sk.o2.mojeo2.trackedorder.simactivation.SimActivationRepository
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationController
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationViewModel
import sk.o2.mojeo2.trackedorder.simactivation.activation.emptySlots

@Inject
class SimActivationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val repository: SimActivationRepository,
) {
    /**
     * Each call returns a new view model. Starting with Consumed means no clearing reaction
     * happens until a wrong serial triggers the event.
     */
    fun createViewModel(orderNumbers: OrderNumbers, controller: SimActivationController): SimActivationViewModel {
        return SimActivationViewModel(
            dispatcherProvider = dispatcherProvider,
            state = SimActivationViewModel.State(
                orderNumbers = orderNumbers,
                simInput = emptySlots,
                isProcessing = false,
                inputClearedEvent = StateEvent.Consumed,
            ),
            repository = repository,
            controller = controller,
        )
    }
}
