/*
 * Metro generates this assisted factory's implementation: create takes the message and dialog
 * controller at call time, and the graph supplies everything else the view model needs.
 */
package sk.o2.mojeo2.smartid.confirmation.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationDialogController
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationViewModel

@AssistedFactory
interface SmartIdFlowLaunchConfirmationViewModelFactory {
    fun create(
        message: String,
        controller: SmartIdFlowLaunchConfirmationDialogController,
    ): SmartIdFlowLaunchConfirmationViewModel
}
