package sk.o2.mojeo2.emailverification.ui

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.yield
import sk.o2.base.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.ext.shareInScope
import sk.o2.base.ext.suspendFlow
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.emailverification.EmailDetails
import sk.o2.mojeo2.emailverification.EmailDetailsRepository

class EmailVerificationViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val repository: EmailDetailsRepository,
    private val navigator: EmailVerificationNavigator,
    intentHelper: ControllerIntentHelper,
) : BaseViewModel<State>(state = state, dispatcherProvider = dispatcherProvider) {
  private val intentHelper: IntentHelper = intentHelper

  override fun setup() {
    // Shared so both collectors use one repository subscription, and distinct so a repeated status
    // neither re-navigates nor re-sets state.
    val emailVerificationStatusFlow = repository
        .observeEmailDetails()
        .map { it?.status }
        .distinctUntilChanged()
        .shareInScope(viewModelScope)

    // Leave the screen once the email is verified or no longer present
    viewModelScope.launch {
      emailVerificationStatusFlow
          .filter { status -> status == null || status == EmailDetails.Status.VERIFIED }
          .collectLatest {
            // The yield is a cancellation point: if another null or VERIFIED status arrives first,
            // collectLatest cancels this block, so only the latest one navigates back.
            yield()
            navigator.navigateBack()
          }
    }

    viewModelScope.launch {
      emailVerificationStatusFlow.collect { status ->
        updateState { copy(verificationStatus = status) }
      }
    }
  }

  fun verifyEmail() {
    viewModelScope.launch {
      // Both Fail and Success clear isProcessing, so the screen never stays busy after a result.
      suspendFlow { repository.fetchVerificationUrl() }.collect {
        when {
          it == Loading -> updateState { copy(isProcessing = true) }
          it is Fail -> {
            updateState { copy(isProcessing = false) }
            navigator.showError(it.error)
          }
          it is Success -> {
            updateState { copy(isProcessing = false) }
            intentHelper.openUrl(url = it.data.url, handleNotHandledError = true)
          }
        }
      }
    }
  }

  @Immutable
  data class State(
      val verificationStatus: EmailDetails.Status?,
      val isProcessing: Boolean,
  )
}
