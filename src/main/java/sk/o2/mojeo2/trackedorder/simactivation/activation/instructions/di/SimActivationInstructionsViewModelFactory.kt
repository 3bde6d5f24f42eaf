/*
 * Metro builds this factory with the dispatcher provider from the graph. The controller is
 * supplied at call time, because the controller passes itself in rather than having it injected.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsDialogController
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsViewModel

@Inject
class SimActivationInstructionsViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Each call builds a new view model; nothing is cached or shared between calls.
     */
    fun createViewModel(controller: SimActivationInstructionsDialogController) = SimActivationInstructionsViewModel(
        dispatcherProvider = dispatcherProvider,
        controller = controller
    )
}
