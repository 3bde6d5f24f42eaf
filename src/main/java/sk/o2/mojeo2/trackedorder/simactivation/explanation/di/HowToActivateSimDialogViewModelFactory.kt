/*
 * Builds the SIM activation explanation dialog's view model from an injected dispatcher provider
 * and a controller that the caller supplies.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogController
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogViewModel

@Inject
class HowToActivateSimDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Every call creates a new view model, and the factory keeps no other state.
     */
    fun createViewModel(controller: HowToActivateSimDialogController) =
        HowToActivateSimDialogViewModel(dispatcherProvider, controller)
}
