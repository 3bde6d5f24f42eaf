/*
 * Holds the form state for the onboarding exit call-me-back screen: phone number, free-text
 * feedback, validation status, a processing flag and error details. On setup it prefills the
 * number from the onboarding contact and copies validator results into state. Number edits go
 * through msisdnChanged, which filters the input, marks the form as processing and starts
 * validation; the validator's status stream later clears that flag. contactMeClicked and
 * sendClicked each run one repository call through signalFlow and map its Loading, Success and
 * Fail signals onto the processing flag and error details.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.msisdn.Msisdn
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator

class ExitCallMeBackViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val sourceScreen: OnboardingExitSourceScreen,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val handler: ExitCallMeBackHandler,
    private val logger: OnboardingAnalyticsLogger,
    private val onboardingAuthRepository: OnboardingAuthRepository,
) : BaseViewModel<ExitCallMeBackViewModel.State>(State(), dispatcherProvider) {

    /**
     * Shared by two paths: msisdnChanged feeds it input, and the collector in setup is the only
     * way its results reach State.
     */
    private val inputValidator: InputValidator = createDefaultValidator()

    data class State(
        val msisdn: String = "",
        val feedback: String = "",
        val validationStatus: ValidatorStatus = ValidatorStatus.Pending,
        val isProcessing: Boolean = false,
        val errorDetails: ErrorDetails? = null,
    )

    override fun setup() {
        logger.trackScreen("Onboarding - Zru\u0161enie - Spojte sa s nami")

        // Prefill the number from the onboarding contact
        scope.launch {
            // A null repository state or a missing contact maps to an empty string, and
            // distinctUntilChanged keeps repeated emissions of the same number from running
            // validation again.
            onboardingStateRepository.state
                .map { state -> state?.contact?.msisdn?.value.orEmpty() }
                .distinctUntilChanged()
                .collect { msisdn ->
                    msisdnChanged(msisdn)
                }
        }

        scope.launch {
            inputValidator.statusFlow.collect { validatorStatus ->
                updateState {
                    // Any validator result ends the processing phase that msisdnChanged started.
                    copy(isProcessing = false, validationStatus = validatorStatus)
                }
            }
        }
    }

    fun contactMeClicked() {
        // Read before launching, so the request uses the number shown at the moment of the click.
        val msisdn = Msisdn(state.value.msisdn)
        scope.launch {
            signalFlow { handler.callMeBackAndLogout(msisdn, sourceScreen) }
                .collect { signal ->
                    when (signal) {
                        is Loading, Uninitialized -> updateState { copy(errorDetails = null, isProcessing = true) }
                        is Success -> {
                            val value = state.value
                            // The state is captured first, so the event carries the values present
                            // when the call succeeded.
                            logger.trackEvent("dos_call_me_back") { value }
                            updateState { copy(errorDetails = null, isProcessing = false) }
                        }
                        is Fail -> {
                            updateState {
                                copy(
                                    errorDetails = signal.throwable.toErrorDetails(),
                                    isProcessing = false,
                                )
                            }
                        }
                    }
                }
        }
    }

    fun sendClicked() {
        scope.launch {
            signalFlow { onboardingAuthRepository.logout("manual", revoke = true) }
                .collect { signal ->
                    updateState {
                        copy(
                            errorDetails = (signal as? Fail)?.throwable?.toErrorDetails(),
                            isProcessing = signal is Loading || signal == Uninitialized,
                        )
                    }
                }
        }
    }

    fun feedBackChanged(feedback: String) {
        updateState { copy(feedback = feedback) }
    }

    fun msisdnChanged(msisdn: String) {
        val filtered = msisdn.digitsOnly()
        // An unchanged filtered value returns early, so prefill emissions and repeated input don't
        // reset a known validation status to Pending.
        if (state.value.msisdn == filtered) return
        updateState {
            copy(
                msisdn = filtered,
                validationStatus = ValidatorStatus.Pending,
                isProcessing = true,
            )
        }
        // Validation runs in its own coroutine with immediate = false, and its outcome arrives
        // through statusFlow rather than as a return value.
        scope.launch {
            inputValidator.validate(filtered, immediate = false)
        }
    }
}
