/*
 * Holds a dialog's phone number as digits only, sends each change to the validator and copies the
 * validator's status flow back into state. setup starts two coroutines: one collects statuses and
 * one pre-fills the field with the first subscriber's number through msisdnChanged. confirmClicked
 * passes the number on only when the stored status is Valid and parsing succeeds.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.parseSecondary
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class TariffTerminationConfirmationDialogViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val subscriberRepository: SubscriberRepository,
  private val inputValidator: InputValidator,
  private val controller: TariffTerminationConfirmationDialogController,
) : BaseViewModel<TariffTerminationConfirmationDialogViewModel.State>(state, dispatcherProvider) {

  data class State(
    val msisdn: String,
    val msisdnValidationStatus: ValidatorStatus,
  )

  fun msisdnChanged(msisdn: String, silent: Boolean) {
    val digitsOnlyValue = msisdn.digitsOnly()

    /**
     * The check compares digits, so "0901 123 456" after a stored "0901123456" changes nothing and
     * starts no validation.
     */
    if (state.value.msisdn == digitsOnlyValue) return

    updateState { copy(msisdn = digitsOnlyValue) }
    /**
     * The result comes back through statusFlow, collected in setup, not from this call.
     */
    scope.launch { inputValidator.validate(digitsOnlyValue, silent) }
  }

  override fun setup() {
    // setup listeners for validator statuses
    scope.launch {
      inputValidator.statusFlow.collect { validationStatus ->
        updateState { copy(msisdnValidationStatus = validationStatus) }
      }
    }

    // pre-fill msisdn from current subscriber
    scope.launch {
      val msisdn = subscriberRepository.observeSubscribers().first()?.msisdn?.formatMsisdn()

      // formatMsisdn's output is stripped back to digits in msisdnChanged, so state keeps digits
      // only.
      msisdnChanged(msisdn ?: "", silent = true)
    }
  }

  /**
   * Only a number the validator accepted is handed to the screen that opened the dialog.
   */
  fun confirmClicked() {
    val current = state.value
    if (current.msisdnValidationStatus != ValidatorStatus.Valid) return
    // When parsing returns null, the dialog stays open even though the status is Valid.
    val msisdn = parseSecondary(current.msisdn) ?: return
    // The dialog is dismissed before the listener is called, and nothing is delivered if the
    // target is not a Listener.
    controller.dismissInternal()
    (controller.targetController as? TariffTerminationConfirmationDialogController.Listener)
      ?.onMsisdnConfirmed(msisdn)
  }

  fun closeClicked() {
    controller.dismissInternal()
  }
}
