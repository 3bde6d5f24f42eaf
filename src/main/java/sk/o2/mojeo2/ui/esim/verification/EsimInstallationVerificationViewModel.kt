/*
 * View model for an eSIM installation verification screen. It sends the entered PIN to the
 * repository and shows a processing state while the call runs. On success it either switches to
 * another verification channel or passes a validation token to the controller. Confirm and resend
 * both collect a signal flow whose loading, success and failure signals drive the isProcessing
 * flag. Failures are sent to termination, an invalid-PIN message or a generic error. A successful
 * resend raises an input-cleared event, which the screen acknowledges by calling clearInput to
 * reset the four slots.
 */
package sk.o2.mojeo2.ui.esim.verification

import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.install.EsimInstallationException
import sk.o2.mojeo2.install.EsimInstallationRepository
import sk.o2.mojeo2.install.EsimInstallationStep
import sk.o2.mojeo2.ui.esim.termination.toTerminationReason
import sk.o2.msisdn.Msisdn

// Four empty slots of the PIN code input
private val pinCodeSlots: List<Char?> = listOf(null, null, null, null)

internal class EsimInstallationVerificationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    type: EsimInstallationVerificationViewModel.State.EsimVerificationType,
    private val repository: EsimInstallationRepository,
    private val analytics: Analytics,
    private val controller: EsimInstallationVerificationController
) : BaseViewModel<EsimInstallationVerificationViewModel.State>(
    EsimInstallationVerificationViewModel.State(type = type),
    dispatcherProvider
) {

    override fun onDestroy() { /* no-op */ }

    fun confirmClicked(pinCode: String) {
        // The snapshot is taken before the call, so analytics report the channel the PIN was
        // entered for. For example, an SMS check that returns EmailVerification is still tracked
        // as an SMS success.
        val state = state.value
        scope.launch {
            val type = state.type

            // Loading and Uninitialized both set isProcessing, so the flag is on until a Success
            // or Fail signal arrives.
            signalFlow { repository.verifyPinCode(pinCode) }.collect { signal ->
                when (signal) {
                    Loading, Uninitialized -> {
                        updateState { copy(isProcessing = true) }
                    }
                    is Success -> {
                        updateState { copy(isProcessing = false) }

                        // An SMS or email step replaces the type, so the screen asks for a PIN
                        // sent to the new contact. A Download step ends this screen's work by
                        // handing the validation token to the controller.
                        when (val step = signal.value) {
                            is EsimInstallationStep.SmsVerification -> updateState { copy(type = State.EsimVerificationType.Sms(step.contact)) }
                            is EsimInstallationStep.EmailVerification -> updateState { copy(type = State.EsimVerificationType.Email(step.contact)) }
                            is EsimInstallationStep.Download -> controller.onPinVerified(step.validationToken)
                        }

                        trackVerificationAnalytics(type, true)
                    }
                    is Fail -> {
                        updateState { copy(isProcessing = false) }
                        handleError(signal.throwable)
                        trackVerificationAnalytics(type, false)
                    }
                }
            }
        }
    }

    fun resendClicked() {
        scope.launch {
            signalFlow(repository::resendVerificationPinCode)
                .collect { signal ->
                    when (signal) {
                        Loading, Uninitialized -> {
                            updateState { copy(isProcessing = true) }
                        }
                        is Success -> {
                            // The event stays Triggered until clearInput sets it to Consumed, so
                            // the screen sees exactly one pending clear per successful resend.
                            updateState { copy(isProcessing = false, inputClearedEvent = StateEvent.Triggered) }
                        }
                        is Fail -> {
                            updateState { copy(isProcessing = false) }
                            handleError(signal.throwable)
                        }
                    }
                }
        }
    }

    fun inputChanged(input: List<Char?>) {
        updateState { copy(pinCodeInput = input) }
    }

    /**
     * Runs once the screen has handled the input-cleared event: the entered PIN is dropped.
     */
    fun clearInput() {
        // The PIN is reset to four null slots, which makes pinCodeDigitsOnly false until all four
        // are filled again.
        updateState { copy(pinCodeInput = pinCodeSlots, inputClearedEvent = StateEvent.Consumed) }
    }

    fun navigateBack() {
        // The controller removes itself from its own router.
        controller.router.popController(controller)
    }

    // ----------------------------------------------------------------------------------
    // PRIVATE METHODS
    // ----------------------------------------------------------------------------------

    private fun handleError(error: Throwable) {
        // A termination reason takes priority. Only errors that map to none fall through to the
        // invalid-PIN message or the generic error display.
        error.toTerminationReason()?.let { reason ->
            controller.goToTermination(reason)
        } ?: when (error) {
            is EsimInstallationException.InvalidPinCode -> {
                updateState { copy(isProcessing = false) }
                controller.showInvalidPinCodeError()
            }
            else -> {
                controller.showError(error)
            }
        }
    }

    private fun trackVerificationAnalytics(type: State.EsimVerificationType, successful: Boolean) {
        // The channel picks the event name, and the outcome is sent as the string "true" or
        // "false".
        when (type) {
            is State.EsimVerificationType.Sms -> {
                analytics.trackEvent("esim_change_sms_verification") { putString("success", successful.toString()) }
            }
            is State.EsimVerificationType.Email -> {
                analytics.trackEvent("esim_change_email_verification") { putString("success", successful.toString()) }
            }
        }
    }

    // ----------------------------------------------------------------------------------
    // DATA CLASSES
    // ----------------------------------------------------------------------------------

    data class State(
        val isProcessing: Boolean = false,
        val type: EsimVerificationType,
        val pinCodeInput: List<Char?> = pinCodeSlots,
        val inputClearedEvent: StateEvent = StateEvent.Consumed
    ) {
        /**
         * This is true only when every slot holds a digit. For example, ['1','2',null,'4'] gives
         * false. Because copy builds a new State, the value is recomputed after each input change.
         */
        val pinCodeDigitsOnly: Boolean = pinCodeInput.all { it != null && it.isDigit() }

        /**
         * Email carries the address and Sms carries the number to which the PIN was sent.
         */
        sealed class EsimVerificationType {
            data class Email(val email: String) : EsimVerificationType()
            data class Sms(val msisdn: Msisdn) : EsimVerificationType()
        }
    }
}
