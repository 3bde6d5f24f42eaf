/*
 * Holds the consent dialog's UI state, a single consent flag that starts false and that each click
 * flips through the base view model's state update.
 */
package sk.o2.mojeo2.registeredcard.consentdialog

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.registeredcard.registerdialog.DialogType
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogController

class RegisterCardAndConsentDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val controller: RegisterCardAndConsentDialogController,
    private val dialogType: DialogType,
) : BaseViewModel<RegisterCardAndConsentDialogViewModel.State>(
    initialState = State(isConsentGiven = false),
    dispatcherProvider = dispatcherProvider,
) {

    data class State(val isConsentGiven: Boolean)

    fun consentClick() {
        /**
         * Toggles rather than sets, so a second click withdraws consent: false becomes true, then
         * false again.
         */
        updateState { copy(isConsentGiven = !isConsentGiven) }
    }

    override fun setup() {
        // intentionally empty
    }
}
