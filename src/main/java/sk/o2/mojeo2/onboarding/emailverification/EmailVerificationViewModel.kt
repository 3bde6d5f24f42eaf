/*
 * Drives the e-mail verification step of onboarding, holding the address, a busy flag, the resend
 * countdown and whether the address is verified in State. setup saves the checkpoint and mirrors
 * the onboarding state's e-mail and verification status into State. It also wires two shared
 * flows: resend requests send a verification e-mail, and each successful send feeds a cooldown
 * start that restarts a countdown from 30. Checking verification is a separate one-shot call that
 * either opens the next screen or, if asked, shows a dialog. All dialogs and navigation go through
 * the controller.
 */
package sk.o2.mojeo2.onboarding.emailverification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.countDownFlow
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.setCheckpoint

class EmailVerificationViewModel(
    state: EmailVerificationViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val emailVerifier: EmailVerifier,
    private val emailVerificationController: EmailVerificationController,
    private val logger: OnboardingAnalyticsLogger,
) : BaseViewModel<EmailVerificationViewModel.State>(state, dispatcherProvider) {
    data class State(
        val email: String,
        val isProcessing: Boolean,
        val remainingSeconds: Long,
        val isEmailVerified: Boolean,
    ) {
        /**
         * Lives in the body, so every copy recomputes it: 30 remaining keeps resend disabled,
         * while 0 or less enables it.
         */
        val isResendEnabled = remainingSeconds <= 0L
    }

    /**
     * Only emits the request; the collector in setup does the sending.
     */
    fun resendClick() {
        scope.launch {
            resendRequests.emit(Unit)
        }
    }

    /**
     * If checkEmailVerified throws, openNextScreen is skipped and the error reaches ifError. With
     * showErrors false, failures pass silently. isProcessing is cleared after either outcome.
     */
    fun checkEmailVerificationStatus(showErrors: Boolean) {
        scope.launch {
            updateState { copy(isProcessing = true) }
            resultOf {
                emailVerifier.checkEmailVerified()
                emailVerificationController.openNextScreen()
            }.ifError { e ->
                if (showErrors) {
                    with(emailVerificationController) {
                        // An unverified address gets its own dialog carrying that address, and any
                        // other error gets the generic error dialog.
                        if (e is EmailNotVerifiedException) {
                            showEmailVerificationDialog(e.email)
                        } else {
                            showErrorDialog(e)
                        }
                    }
                }
            }
            updateState { copy(isProcessing = false) }
        }
    }

    private val resendRequests = MutableSharedFlow<Unit>()

    private val resendCooldownStarts = MutableSharedFlow<Unit>()

    fun editEmailClick() {
        emailVerificationController.showEditEmailDialog()
    }

    fun checkVerificationClick() {
        checkEmailVerificationStatus(true)
    }

    fun exitClick() {
        emailVerificationController.showExit()
    }

    override fun setup() {
        logger.trackScreen("Overenie e-mailu")
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.EMAIL_VERIFICATION)
            // Starts the first countdown only after the checkpoint is saved.
            resendCooldownStarts.emit(Unit)
        }

        // Shared so that the e-mail and status pipelines below subscribe to one upstream, with
        // repeated equal states dropped.
        val onboardingState = onboardingStateRepository.state.distinctUntilChanged().share(scope)

        // Null states, or contacts without an address, are skipped, so State.email keeps its last
        // value.
        val email = onboardingState.mapNotNull { it?.contact?.email }.distinctUntilChanged().share(scope)
        scope.launch {
            email.collect { updateState { copy(email = it) } }
        }

        scope.launch {
            // A null state, or any status other than VERIFIED, maps to false.
            onboardingState
                .map { it?.emailVerificationStatus == EmailVerificationStatus.VERIFIED }
                .distinctUntilChanged()
                .collect { updateState { copy(isEmailVerified = it) } }
        }

        // Each resend request sends a verification e-mail to the latest known address
        scope.launch {
            // A new request cancels a send still in progress.
            resendRequests.flatMapLatest {
                // A changed address while a send is pending cancels that send and sends to the new
                // address.
                email.flatMapLatest {
                    signalFlow {
                        emailVerifier.sendVerificationEmail(it)
                    }
                }
            }.collect { result ->
                when (result) {
                    is Fail -> {
                        updateState {
                            copy(isProcessing = false)
                        }

                        val throwable = result.throwable
                        // An already verified address shows the verified dialog with that address
                        // instead of an error.
                        if (throwable is EmailAlreadyVerifiedException) {
                            emailVerificationController.showEmailVerifiedDialog(throwable.email)
                        } else {
                            emailVerificationController.showErrorDialog(throwable)
                        }
                    }

                    Loading, Uninitialized -> updateState { copy(isProcessing = true) }
                    is Success -> {
                        updateState { copy(isProcessing = false) }
                        // Only a successful send restarts the cooldown, and failures leave the
                        // countdown as it is.
                        resendCooldownStarts.emit(Unit)
                    }
                }
            }
        }

        // Every cooldown start restarts the resend countdown
        scope.launch {
            resendCooldownStarts.flatMapLatest {
                // A new start cancels the running countdown and begins again from 30.
                countDownFlow(30L)
            }.collect { remainingSeconds ->
                updateState { copy(remainingSeconds = remainingSeconds) }
            }
        }
    }
}
