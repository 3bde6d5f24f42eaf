/*
 * Runs the e-mail verification step of onboarding: on setup it records the checkpoint, copies the
 * contact e-mail from the onboarding state into the UI state, and sends a verification for it.
 * Each successful send, whether the first one or one triggered by a resend, restarts a countdown
 * that is written into remainingSeconds. The continue action checks the verification status, marks
 * the state as processing while it runs, and sends any failure to a dialog.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.setCheckpoint

internal class EmailVerificationViewModel(
  state: State,
  dispatcherProvider: DispatcherProvider,
  private val onboardingStateRepository: OnboardingStateRepository,
  private val emailVerifier: EmailVerifier,
  private val navigator: EmailVerificationNavigator,
  analyticsLogger: OnboardingAnalyticsLoggerImpl,
) : BaseViewModel<EmailVerificationViewModel.State>(state, dispatcherProvider) {
  private val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger

  data class State(
    val email: String = "",
    val isProcessing: Boolean = false,
    val remainingSeconds: Long = 30L,
  ) {
    /**
     * With the default of 30 this starts false, and it becomes true once the countdown reaches
     * zero or goes below it.
     */
    val isTimeUp = remainingSeconds <= 0
  }

  private val refreshRequests = MutableSharedFlow<Unit>()
  private val verificationSucceeded = MutableSharedFlow<Unit>()

  override fun setup() {
    analyticsLogger.trackScreen("Overenie e-mailu")

    scope.launch {
      onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.EMAIL_VERIFICATION)
    }

    // States without a contact e-mail are dropped. distinctUntilChanged stops unrelated state
    // changes from re-sending the verification. Sharing lets both collectors use a single
    // upstream.
    val emails =
      onboardingStateRepository.state.mapNotNull { it?.contact?.email }.distinctUntilChanged().share(scope)

    scope.launch {
      emails.collect { email ->
        updateState {
          copy(email = email)
        }
      }
    }

    scope.launch {
      // onStart sends the first verification without a resend click. The outer flatMapLatest
      // cancels an in-flight send when a resend arrives, and the inner one does the same when the
      // e-mail changes.
      refreshRequests
        .onStart { emit(Unit) }
        .flatMapLatest {
          emails.flatMapLatest { email ->
            signalFlow { emailVerifier.verify(email) }
          }
        }
        .collect { verificationStatus ->
          when (verificationStatus) {
            is Uninitialized -> {} /* wait */
            is Loading -> {} /* wait */
            is Success<*> -> verificationSucceeded.emit(Unit)
            is Fail -> navigator.openGeneralErrorDialog(verificationStatus.throwable)
          }
        }
    }

    scope.launch {
      // flatMapLatest drops the running countdown, so every success starts counting again from the
      // beginning.
      verificationSucceeded
        .flatMapLatest { countDownFlow() }
        .collect { remainingSeconds ->
          updateState { copy(remainingSeconds = remainingSeconds) }
        }
    }
  }

  fun resendClick() {
    scope.launch {
      refreshRequests.emit(Unit)
    }
  }

  fun continueClick() {
    scope.launch {
      updateState { copy(isProcessing = true) }
      // EmailNotVerifiedException opens the verification dialog for its e-mail, and any other
      // error opens the general error dialog.
      resultOf { emailVerifier.verifyStatus() }
        .ifError { e ->
          when (e) {
            is EmailNotVerifiedException ->
              navigator.openEmailVerificationDialog(e.email)

            else -> navigator.openGeneralErrorDialog(e)
          }
        }
      updateState { copy(isProcessing = false) }
    }
  }
}
