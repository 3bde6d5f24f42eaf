/*
 * Drives the screen where a user enters a phone number to port in. setup starts two collectors
 * that copy the validator's status and the onboarding state's partner code into State. Each edit
 * stores the raw text, clears any error and revalidates. On confirm the number is parsed and sent
 * to the selector, whose result leads either to buy-out or to the SIM type choice; any thrown
 * exception becomes an error text from string resources.
 */
package sk.o2.mojeo2.onboarding.flow.portin

import kotlinx.coroutines.launch
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.InvalidMsisdnException
import sk.o2.mojeo2.onboarding.domain.IsAlreadyO2BsCustomerException
import sk.o2.mojeo2.onboarding.domain.IsAlreadyO2CustomerException
import sk.o2.mojeo2.onboarding.domain.MultipleOperatorsException
import sk.o2.mojeo2.onboarding.domain.PortInAlreadyRequestedException
import sk.o2.mojeo2.onboarding.domain.VirtualPortInNotAllowedException
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutController
import sk.o2.msisdn.parseMsisdn
import sk.o2.text.text
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * All navigation goes through controller and its router; this class keeps no screen stack of its
 * own.
 */
class PortInTransactionViewModel(
  initialState: State,
  dispatchers: DispatcherProviderImpl,
  private val validator: InputValidator,
  private val selector: PortInTransactionSelector,
  private val logger: OnboardingAnalyticsLogger,
  private val controller: PortInTransactionController,
  private val onboardingStateRepository: OnboardingStateRepository,
) : BaseViewModel<PortInTransactionViewModel.State>(initialState, dispatchers) {
  /**
   * msisdn holds the raw entered text and is parsed only when confirm is clicked.
   */
  data class State(
    val msisdn: String,
    val msisdnValidationStatus: ValidatorStatus,
    val isProcessing: Boolean,
    val portInErrorText: String?,
    val isMemberGetMemberDisclaimerVisible: Boolean,
  )

  override fun setup() {
    logger.trackScreen("Prenos \u010d\u00edsla")

    /**
     * Validation results from msisdnEntered reach State only through this collector, since
     * validate returns nothing that is used.
     */
    scope.launch { validator.statusFlow.collect { status -> updateState { copy(msisdnValidationStatus = status) } } }

    scope.launch {
      // A null onboarding state hides the disclaimer, the same as a state with no partner code.
      onboardingStateRepository.state.collect { onboardingState ->
        updateState { copy(isMemberGetMemberDisclaimerVisible = onboardingState?.awardVoucherPartnerCode != null) }
      }
    }
  }

  fun msisdnEntered(msisdn: String) {
    // Clearing portInErrorText removes an old failure message as soon as the user edits the
    // number.
    updateState { copy(msisdn = msisdn, portInErrorText = null) }
    scope.launch { validator.validate(msisdn, false) }
  }

  /**
   * Confirm is enabled only for a valid number, so the entered text parses; an unparsable one
   * fails like any other error and shows the generic text.
   */
  fun confirmClicked() {
    scope.launch {
      // The error is cleared first so a repeated tap does not keep showing the previous failure
      // while processing.
      updateState { copy(isProcessing = true, portInErrorText = null) }
      resultOf {
        // A null from parseMsisdn is thrown as InvalidMsisdnException, so it reaches ifError and
        // shows the invalid-number text.
        val msisdn = parseMsisdn(state.value.msisdn) ?: throw InvalidMsisdnException()
        val result = selector.completePortIn(msisdn)
        // The flag is reset before navigating; if pushController throws, the error branch resets
        // it again.
        updateState { copy(isProcessing = false) }
        // Only GO_TO_BUY_OUT opens buy-out; every other selector result goes on to the SIM type
        // choice.
        when (result) {
          PortInTransactionSelectorResult.GO_TO_BUY_OUT -> controller.router.pushController(
            BuyOutController().toClipRectTransaction(),
          )
          else -> controller.router.pushController(
            controllerRegistryOf(controller).openChooseSimType().toClipRectTransaction(),
          )
        }
      }.ifError {
        // Any exception not listed here falls through to the generic text.
        val errorText = when (it) {
          is IsAlreadyO2CustomerException -> R.string.error_portin_failed_is_already_o2
          is VirtualPortInNotAllowedException -> R.string.error_portin_failed_virtual_portin_not_allowed
          is IsAlreadyO2BsCustomerException -> R.string.error_portin_failed_is_already_o2_bs
          is MultipleOperatorsException -> R.string.error_portin_failed_multiple_operators
          is PortInAlreadyRequestedException -> R.string.error_portin_failed_already_requested_portin
          is InvalidMsisdnException -> R.string.error_portin_failed_invalid_number
          else -> R.string.error_portin_failed_generic
        }.text
        // Both fields change in one update, so processing stops in the same state that shows the
        // error.
        updateState { copy(isProcessing = false, portInErrorText = errorText) }
      }
    }
  }

  fun onInfoClick() {
    controller.openTransactionTypeInfo()
  }

  fun onBackClick() {
    controller.router.handleBack()
  }

  fun onCloseClick() {
    controller.openExit()
  }
}
