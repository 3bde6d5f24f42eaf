/*
 * Runs the email verification screen. It watches the stored email details, closes the screen once
 * the address is verified or the details are gone, and copies the status into UI state. On request
 * it fetches a verification link and opens it in a custom tab, or pushes an error screen.
 */
package sk.o2.mojeo2.emailverification

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

class EmailVerificationViewModel(
    initialState: State,
    dispatcherProviderImpl: DispatcherProviderImpl,
    private val emailDetailsRepository: EmailDetailsRepository,
    private val controller: EmailVerificationController,
    private val intentHelper: IntentHelper,
) : BaseViewModel<EmailVerificationViewModel.State>(initialState, dispatcherProviderImpl) {

  override fun setup() {
    // Only status changes pass, so a repeated VERIFIED after VERIFIED is dropped. The result is
    // shared in scope so both collectors below read the same status stream.
    val emailDetailsFlow = emailDetailsRepository.observeEmailDetails()
      .map { it?.status }
      .distinctUntilChanged()
      .share(scope)

    scope.launch {
      emailDetailsFlow
        .filter { status ->
          status == null || status == EmailDetails.Status.VERIFIED
        }
        .collectLatest {
          // Gives other pending work a turn before dismissing. Because of collectLatest, a newer
          // status arriving here cancels this dismissal.
          yield()
          controller.dismiss()
        }
    }

    scope.launch {
      emailDetailsFlow.collect { status ->
        updateState { copy(verificationStatus = status) }
      }
    }
  }

  fun dismiss() {
    controller.dismiss()
  }

  fun verifyEmail() {
    scope.launch {
      signalFlow {
        emailDetailsRepository.fetchVerificationUrl()
      }.collect { signal ->
        when (signal) {
          is Uninitialized,
          is Loading -> updateState { copy(isProcessing = true) }
          is Fail -> {
            // Processing is cleared before the duplicate check, so the spinner stops even when no
            // new error screen is pushed.
            updateState { copy(isProcessing = false) }

            val backstack = controller.router.backstack
            // Repeated failures reuse the error screen already on the back stack instead of
            // stacking a second one with the same tag.
            if (backstack.any { it.tag() == "email_verification_error" }) {
              return@collect
            }

            val errorTransaction = createFromThrowable(throwable = signal.throwable, target = controller)
              .buildTransaction("email_verification_error")

            controller.router.pushController(errorTransaction)
          }
          is Success -> {
            updateState { copy(isProcessing = false) }

            intentHelper.openCustomTab(signal.value.value, useDefaultShareState = true)
          }
        }
      }
    }
  }

  /**
   * verificationStatus is null when no email details exist. isProcessing stays true from
   * Uninitialized or Loading until Fail or Success.
   */
  @Immutable
  data class State(
    val verificationStatus: EmailDetails.Status?,
    val isProcessing: Boolean,
  )
}
