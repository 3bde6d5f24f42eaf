/*
 * View model for a dialog that either registers a payment card or records a consent, depending on
 * dialogType. The state holds that type and a consent flag. setup reports one analytics screen
 * view. consentClicked flips the flag. confirmClicked acts only while the flag is on: it notifies
 * the controller's target, then dismisses.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class RegisterCardAndConsentDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val intentHelper: ControllerIntentHelper,
    private val analytics: Analytics,
    private val controller: RegisterCardAndConsentDialogController,
) : BaseViewModel<RegisterCardAndConsentDialogViewModel.State>(state, dispatcherProvider) {
    data class State(
        val dialogType: DialogType,
        val isConsentGiven: Boolean,
    )

    override fun setup() {
        /**
         * Without take(1), every consent toggle would emit a new state and report the screen
         * again.
         */
        scope.launch {
            // Tracks the dialog type once, for the first state only
            state
                .map { it.dialogType }
                .take(1)
                .collect { dialogType ->
                    analytics.trackScreen(
                        when (dialogType) {
                            DialogType.REGISTER_CARD -> "Pridať platobnú kartu"
                            DialogType.GIVE_CONSENT -> "Pridať súhlas"
                            // Both consent variants report the same screen name, so analytics
                            // cannot tell them apart.
                            DialogType.WEB_MY_O2_GIVE_CONSENT -> "Pridať súhlas"
                        },
                        "payment_settings"
                    )
                }
        }
    }

    fun consentClicked() {
        // Two clicks restore the original value; the flag starts from whatever State was passed
        // in.
        updateState { copy(isConsentGiven = !isConsentGiven) }
    }

    /**
     * With the consent given, the screen that opened the dialog registers the card or records the
     * consent; uiText is the consent wording the user agreed to.
     */
    fun confirmClicked(uiText: String) {
        // With consent unchecked, confirm does nothing and the dialog stays open.
        if (!state.value.isConsentGiven) return
        // If the target is not a Listener, nothing is notified, but the dialog is still dismissed
        // below.
        val listener = controller.targetController as? RegisterCardAndConsentDialogController.Listener
        when (state.value.dialogType) {
            DialogType.REGISTER_CARD -> listener?.onCardRegistered(uiText)
            DialogType.GIVE_CONSENT, DialogType.WEB_MY_O2_GIVE_CONSENT -> listener?.onConsentGiven(uiText)
        }
        controller.dismissInternal()
    }

    fun closeClicked() {
        controller.dismissInternal()
    }

    fun linkClicked(url: String) {
        intentHelper.openInBrowser(url)
    }
}
