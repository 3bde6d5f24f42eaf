/*
 * Hosts the bundling cashback Compose screen. It builds BundlingCashbackViewModel from the Dagger
 * component and any saved state, renders BundlingCashbackScreen, and serves as the view model's
 * navigator by opening dialogs and pushing the OTP confirmation controller. As
 * ClaimCashbackConfirmationController.Listener, it turns the user's save-IBAN choice into a claim
 * confirmation on the view model. The success and claim-error dialogs get this controller as their
 * targetController.
 */
package sk.o2.mojeo2.bundling.cashback.management

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.util.ext.putString
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.simpleDialogController
import sk.o2.mojeo2.base.utils.parentNavigator
import sk.o2.mojeo2.base.utils.toTransaction
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException
import sk.o2.mojeo2.bundling.cashback.management.confirmation.ClaimCashbackConfirmationController
import sk.o2.mojeo2.bundling.cashback.management.di.BundlingCashbackControllerComponent
import sk.o2.mojeo2.bundling.cashback.management.error.ClaimCashbackErrorDialogController
import sk.o2.mojeo2.bundling.cashback.management.success.ClaimCashbackSuccessDialogController
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.validation.IbanValidatorRule
import sk.o2.validation.InputValidator

internal class BundlingCashbackController :
    BaseComposeController<BundlingCashbackControllerComponent, BundlingCashbackViewModel, SavedStateParams>(),
    BundlingCashbackNavigator,
    ClaimCashbackConfirmationController.Listener,
    Analytics.TracksScreenView {

  /**
   * Screen name and group for Analytics.TracksScreenView; the getter builds a new value on each
   * read.
   */
  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup(name = "Odmeny", group = "bundling")

  @Composable
  override fun screenContent(model: BundlingCashbackViewModel) {
    Screen(model)
  }

  @Composable
  fun Screen(model: BundlingCashbackViewModel) {
    BundlingCashbackScreen(model)
  }

  override fun createViewModel(component: BundlingCashbackControllerComponent, params: SavedStateParams?): BundlingCashbackViewModel {
    // When params is null, the default State is used. Otherwise openAmount, the IBAN value and any
    // pending OTP flow id are rebuilt from params.
    val initialState = params?.let {
      // The four IBAN fields go through toIbanValue, which requires a validation status for the
      // EDITABLE type. The flow id is stored as a raw value and rewrapped here, and null stays
      // null.
      BundlingCashbackViewModel.State(
        openAmount = params.openAmount,
        ibanValue = IbanRelatedParams(
          params.ibanValueType,
          params.ibanRawValue,
          params.ibanValidationStatus,
          params.saveIbanRequested,
        ).toIbanValue(),
        pendingOtpValidationFlowId = params.pendingOtpValidationFlowId?.let(::OtpValidationFlowId),
      )
    } ?: BundlingCashbackViewModel.State()

    val viewModelFactory = component.bundlingCashbackViewModelFactory

    // Most dependencies come from the component's factory holder. The IBAN input validator is
    // built fresh here, and this controller is passed in as navigator.
    return BundlingCashbackViewModel(
      initialState = initialState,
      dispatcherProvider = viewModelFactory.dispatcherProvider,
      subscriberRepository = viewModelFactory.subscriberRepository,
      bundlingRepository = viewModelFactory.bundlingRepository,
      otpRepository = viewModelFactory.otpRepository,
      cashbackClaimer = viewModelFactory.cashbackClaimer,
      bundlingSyncer = viewModelFactory.bundlingSyncer,
      bundlingSapOperationalStateProvider = viewModelFactory.bundlingSapOperationalStateProvider,
      inputValidator = InputValidator(IbanValidatorRule()),
      uuidGenerator = viewModelFactory.uuidGenerator,
      navigator = this,
    )
  }

  override fun getComponentClass() = BundlingCashbackControllerComponent::class

  override fun onSaveIbanChanged(saveIban: Boolean) {
    // Each call confirms the claim, passing whether the user chose to save the IBAN.
    viewModel.claimConfirmed(saveIban = saveIban)
  }

  override fun showAboutCashbackDialog() {
    // The about dialog controller comes from the parent navigator.
    router.showDialog { parentNavigator.showAboutCashback() }
  }

  override fun showConfirmation(otpValidationFlowId: OtpValidationFlowId) {
    router.pushController(
        parentNavigator.claimCashbackConfirmation(otpValidationFlowId).toTransaction()
    )
  }

  override fun showClaimSuccessDialog() {
    router.showDialog { ClaimCashbackSuccessDialogController().apply { targetController = this@BundlingCashbackController } }
  }

  override fun showGeneralErrorDialog(e: Exception) {
    // Only this dialog gets a fixed tag; its content comes from simpleDialogController, built from
    // the exception.
    router.showDialog(tag = "bundling_cashback_claim_general_error") { simpleDialogController(exception = e) }
  }

  override fun showClaimErrorDialog(e: ClaimBundlingCashbackException) {
    router.showDialog {
      // Only e.type reaches the dialog, as a Bundle string under arg.exception_type.
      ClaimCashbackErrorDialogController(args = Bundle().apply { putString("arg.exception_type", e.type) }).apply {
        targetController = this@BundlingCashbackController
      }
    }
  }
}
