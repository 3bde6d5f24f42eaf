/*
 * Turns the dialog's clicks into controller actions and keeps no changing UI state. Close goes
 * straight to the controller's dismissInternal. Confirm and tariff change look up the target
 * Listener again on each click.
 */
package sk.o2.mojeo2.other.onboardingstart

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class OnboardingStartConfirmationDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: OnboardingStartConfirmationDialogController,
) : BaseViewModel<OnboardingStartConfirmationDialogViewModel.State>(State, dispatcherProvider) {

    // Clicks are forwarded to the controller that opened this dialog, if it listens.
    fun confirmClick() {
        controller.getTargetController<OnboardingStartConfirmationDialogController.Listener>()?.onConfirm()
    }

    /**
     * Dismisses only this dialog and does not notify the Listener.
     */
    fun closeClick() {
        controller.dismissInternal()
    }

    fun tariffChangeClick() {
        controller.getTargetController<OnboardingStartConfirmationDialogController.Listener>()?.onTariffChange()
    }

    /**
     * A single stateless object serves as the initial state, because the dialog has nothing that
     * changes.
     */
    data object State
}
