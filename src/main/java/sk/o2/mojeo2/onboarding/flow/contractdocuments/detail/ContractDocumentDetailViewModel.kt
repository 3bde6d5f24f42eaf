/*
 * A view model for one contract document: it loads the document's file through the opener and
 * watches the onboarding repository for the agreement with this contractId, writing both into
 * State. A retry emits into a shared flow whose collector restarts the load. Agree, disagree and
 * mark-read each set their processing flag, call the opener, then clear the flag. Agree and
 * disagree close through the controller once the opener call returns, or show its error.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

import androidx.compose.runtime.Immutable
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class ContractDocumentDetailViewModel(
  initialState: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val contractId: ContractAgreement.ExternalId,
  private val onboardingStateRepository: OnboardingStateRepository,
  private val documentOpener: ContractDocumentOpener,
  private val logger: OnboardingAnalyticsLogger,
  private val controller: ContractDocumentDetailController,
) : BaseViewModel<ContractDocumentDetailViewModel.State>(
  initialState,
  dispatcherProvider,
) {

  /**
   * Has no replay, so the first load comes from onStart rather than from an emit here.
   */
  private val retrySignal = MutableSharedFlow<Unit>()

  @Immutable
  data class State(
    val agreement: ContractAgreement?,
    val fetchSignal: Signal<File>,
    val isDocumentBottomReached: Boolean,
    val isMarkReadProcessing: Boolean,
    val isAgreeProcessing: Boolean,
    val isDisagreeProcessing: Boolean,
  )

  override fun setup() {
    logger.trackScreen("Zmluvný dokument - detail")

    scope.launch {
      retrySignal
        .onStart { emit(Unit) }
        .flatMapLatest { signalFlow { documentOpener.open(contractId) } }
        .collect { signal ->
          updateState {
            copy(fetchSignal = signal)
          }
        }
    }

    scope.launch {
      onboardingStateRepository
        .state
        .map { state -> state?.contractAgreements?.firstOrNull { it.externalId == contractId } }
        .distinctUntilChanged()
        .collect { agreement ->
          updateState {
            copy(agreement = agreement)
          }
        }
    }
  }

  fun close() {
    controller.close()
  }

  /**
   * These overloads act on this screen's own contractId.
   */
  fun agreeClick() = agreeClick(contractId.value)

  fun disagreeClick() = disagreeClick(contractId.value)

  fun documentBottomReached() = documentBottomReached(contractId.value)

  fun agreeClick(documentId: String) {
    scope.launch {
      updateState { copy(isAgreeProcessing = true) }

      // close is reached only after approve returns, and the flag is cleared after either outcome.
      resultOf {
        documentOpener.approve(ContractAgreement.ExternalId(documentId))
        controller.close()
      }.ifError { error ->
        controller.showError(error)
      }

      updateState { copy(isAgreeProcessing = false) }
    }
  }

  fun disagreeClick(documentId: String) {
    scope.launch {
      updateState { copy(isDisagreeProcessing = true) }

      resultOf {
        documentOpener.reject(ContractAgreement.ExternalId(documentId))
        // The flag is cleared before closing, and again in the error branch, so both paths reset
        // it.
        updateState { copy(isDisagreeProcessing = false) }
        controller.close()
      }.ifError { error ->
        updateState { copy(isDisagreeProcessing = false) }
        controller.showError(error)
      }
    }
  }

  fun documentBottomReached(documentId: String) {
    scope.launch {
      updateState { copy(isMarkReadProcessing = true) }

      // The markRead outcome is discarded, so the bottom is recorded as reached whether or not
      // marking succeeds.
      resultOf { documentOpener.markRead(ContractAgreement.ExternalId(documentId)) }

      updateState {
        copy(
          isMarkReadProcessing = false,
          isDocumentBottomReached = true,
        )
      }
    }
  }

  fun retryClick() {
    scope.launch {
      // Launched because emit on a shared flow is a suspending call.
      retrySignal.emit(Unit)
    }
  }
}
