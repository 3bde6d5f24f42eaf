/*
 * Drives an email verification screen. It copies the stored email's verification status into
 * screen state and navigates back once that status becomes verified or the email details
 * disappear. On request, it fetches a verification URL, shows a processing flag while waiting, and
 * then either opens the URL in a custom tab or shows the error.
 */
package sk.o2.mojeo2.emailverification.ui

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.yield
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

internal class EmailVerificationViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val repository: EmailDetailsRepository,
    private val navigator: EmailVerificationNavigator,
    intentHelper: ControllerIntentHelper,
) : BaseViewModel<EmailVerificationViewModel.State>(initialState = state, dispatcherProvider = dispatcherProvider) {
  private val intentHelper: IntentHelper = intentHelper

  override fun setup() {
    // The status flow is shared in scope so both collectors below read one upstream, and
    // distinctUntilChanged stops a repeated status from re-triggering navigation or state updates.
    val emailVerificationStatusFlow = repository
        .observeEmailDetails()
        .map { it?.status }
        .distinctUntilChanged()
        .share(scope)

    // Leave the screen once the email is verified or no longer present
    scope.launch {
      emailVerificationStatusFlow
          .filter { status -> status == null || status == EmailDetails.Status.VERIFIED }
          .collectLatest {
            // yield is a cancellation point, so if collectLatest receives a newer matching status
            // first, this pass is cancelled before it navigates.
            yield()
            navigator.navigateBack()
          }
    }

    scope.launch {
      emailVerificationStatusFlow.collect { status ->
        updateState { copy(verificationStatus = status) }
      }
    }
  }

  fun backClick() {
    navigator.navigateBack()
  }

  fun verifyEmail() {
    scope.launch {
      // Loading sets the processing flag, and both Fail and Success clear it before acting, so the
      // flag resets however the fetch ends.
      signalFlow { repository.fetchVerificationUrl() }.collect {
        when {
          it == Loading -> updateState { copy(isProcessing = true) }
          it is Fail -> {
            updateState { copy(isProcessing = false) }
            navigator.showError(it.throwable)
          }
          it is Success -> {
            updateState { copy(isProcessing = false) }
            intentHelper.openCustomTab(url = it.value.value, useDefaultShareState = true)
          }
        }
      }
    }
  }

  /**
   * A null verificationStatus means the repository reports no email details.
   */
  @Immutable
  data class State(
      val verificationStatus: EmailDetails.Status?,
      val isProcessing: Boolean,
  )
}
