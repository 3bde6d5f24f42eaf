/*
 * Drives a dialog where the user types an entrepreneur identification number and confirms it. Each
 * keystroke is stored in state and validated in the background, and the validator's status flow
 * writes its results back into state. Confirming sends the stored number to the confirmer, then
 * either dismisses the dialog or shows an error text chosen by the failure type. While a
 * confirmation runs, isProcessing stays true and the dialog cannot be cancelled.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.EntrepreneurCanceledException
import sk.o2.mojeo2.onboarding.domain.IsNotEntrepreneurException
import sk.o2.text.Texts
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class EntrepreneurIdentificationNumberViewModel(
  impl: DispatcherProviderImpl,
  val inputValidator: InputValidator,
  val confirmer: EntrepreneurIdentificationNumberConfirmer,
  val logger: OnboardingAnalyticsLogger,
  val dialogController: EntrepreneurIdentificationNumberDialogController,
) : BaseViewModel<EntrepreneurIdentificationNumberViewModel.State>(
  EntrepreneurIdentificationNumberViewModel.State(idNumber = "", validationStatus = ValidatorStatus.Pending, isProcessing = false, errorText = null),
  impl,
) {

  @Immutable
  data class State(val idNumber: String, val validationStatus: ValidatorStatus, val isProcessing: Boolean, val errorText: String?)

  override fun setup() {
    logger.trackScreen("Zadajte svoje IČO")

    scope.launch {
      // The dialog cannot be dismissed while a confirmation is running. distinctUntilChanged
      // passes on only real changes of isProcessing, so isCancelable is not set again for
      // unrelated state updates.
      state.map { it.isProcessing }.distinctUntilChanged().collect { isProcessing ->
        dialogController.isCancelable = !isProcessing
      }
    }
    
    scope.launch {
      // validate only starts a check; its result reaches state through this collector.
      inputValidator.statusFlow.collect { validationStatus ->
        updateState { copy(validationStatus = validationStatus) }
      }
    }
  }

  fun confirmClick() {
    scope.launch {
      // Set first so the collector in setup blocks cancelling before any request starts.
      updateState { copy(isProcessing = true) }

      resultOf {
        // Read from state, so it is the last text passed to idNumberEntered.
        val idNumber = state.value.idNumber

        // An empty number is refused here, before any request.
        val ico = Entrepreneur.Ico(idNumber)

        confirmer.confirmIdentificationNumber(ico)

        // Success clears isProcessing here and failure clears it in ifError, so neither path
        // leaves the dialog uncancellable.
        updateState { copy(isProcessing = false) }
        dialogController.dismissInternal()
      }.ifError {
        // Only the cancelled case puts the number into its message; any other failure gets the
        // generic text.
        val messageErrorText = when (it) {
          is IsNotEntrepreneurException -> Texts.getText(2131887230)
          is EntrepreneurCanceledException -> Texts.formatOneArg(2131887227, it.ico)
          else -> Texts.getText(2131887228)
        }
        updateState { copy(isProcessing = false, errorText = messageErrorText) }
      }
    }
  }

  fun idNumberEntered(idNumber: String) {
    // State is updated at once, before validation finishes, so confirmClick always reads the
    // newest input.
    updateState { copy(idNumber = idNumber) }

    scope.launch {
      inputValidator.validate(idNumber, false)
    }
  }
}
