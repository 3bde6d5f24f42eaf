package sk.o2.mojeo2.registeredcard.registerdialog

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

internal class RegisterCardAndConsentDialogViewModel(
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
         * Because take(1) completes after the first value, this coroutine ends after one event,
         * and later dialogType changes are never reported.
         */
        scope.launch {
            // Tracks the dialog type once, for the first state only
            mutableState
                .map { it.dialogType }
                .take(1)
                .collect { dialogType ->
                    analytics.trackEvent(
                        when (dialogType) {
                            // The when is used as a value, so it must cover every DialogType; a
                            // new type needs its own event name here.
                            DialogType.AddCard -> "Pridať platobnú kartu"
                            DialogType.ChangeCard -> "Zmeniť platobnú kartu"
                            DialogType.AddConsent -> "Pridať súhlas"
                        },
                        "payment_settings"
                    )
                }
        }
    }
}
