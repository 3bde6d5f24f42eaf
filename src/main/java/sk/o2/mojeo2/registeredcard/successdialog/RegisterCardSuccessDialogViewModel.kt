/*
 * Holds the success dialog's fixed state, sends a single screen-tracking event on setup, and
 * closes the dialog through its controller.
 */
package sk.o2.mojeo2.registeredcard.successdialog

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class RegisterCardSuccessDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val analytics: Analytics,
    private val controller: RegisterCardSuccessDialogController
) : BaseViewModel<RegisterCardSuccessDialogViewModel.State>(initialState, dispatcherProvider) {

    // region analytics
    override fun setup() {
        scope.launch {
            // take(1) limits tracking to the first emitted dialog type, so later state emissions
            // send no further events. The two types report different labels with the same
            // payment_settings value.
            state
                .map { it.dialogType }
                .take(1)
                .collect { type ->
                    when (type) {
                        DialogType.REGISTER_CARD -> analytics.trackScreen("Karta bola pridaná", "payment_settings")
                        DialogType.CHANGE_CARD -> analytics.trackScreen("Karta bola zmenená", "payment_settings")
                    }
                }
        }
    }
    // endregion

    fun close() {
        // Dismissal goes straight to the controller that was passed in the constructor.
        controller.dismiss()
    }

    data class State(val dialogType: DialogType, val cardInfo: String?)
}
