/*
 * Hosts the registered-card screen. It builds a view model that wraps the payment module's card
 * view model, renders that view model with Compose, and acts as the navigator and callback target
 * for its dialogs and for the payment gateway. Each dialog is pushed under a tag and skipped when
 * a controller with that tag is already on the back stack, so repeated triggers show only one
 * copy. Dialog callbacks read the inner payment view model's current state and forward to the view
 * model only when nothing is processing and the card state fits the action.
 */
package sk.o2.mojeo2.registeredcard

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import android.os.Bundle
import kotlin.reflect.KClass
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.registeredcard.registerdialog.DialogType
import sk.o2.mojeo2.registeredcard.unregisterdialog.ComfortPayWarning
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.create
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.registeredcard.comfortpay.activation.ComfortPayActivationDialogController
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.ComfortPayDeactivationDialogController
import sk.o2.mojeo2.registeredcard.di.RegisteredCardControllerGraph
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogController
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationDialogController
import sk.o2.payment.ui.registeredcard.RegisteredCardState
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.paymentgateway.PaymentGatewayResultListener
import sk.o2.text.Texts

/**
 * One object plays every role the screen needs: the Compose host, the navigator passed to the view
 * model, the listener for each dialog, and the gateway result listener.
 */
class RegisteredCardController() :
  BaseComposeController<RegisteredCardControllerGraph, RegisteredCardViewModel>(),
  RegisteredCardNavigator,
  SimpleDialogController.Listener,
  RegisterCardAndConsentDialogController.Listener,
  UnregisterCardConfirmationDialogController.Listener,
  ComfortPayActivationDialogController.Listener,
  ComfortPayDeactivationDialogController.Listener,
  PaymentGatewayResultListener,
  Analytics.TracksScreenView {
  /**
   * The suppression is needed because a Composable extension function named in lower case trips
   * the Compose naming lint.
   */
  @SuppressLint("ComposableNaming")
  @Composable
  public override fun RegisteredCardViewModel.renderScreen() {
    showRegisteredCard(this)
  }

  /**
   * The outer view model gets the inner payment view model and the repository and service
   * dependencies from the graph's factory. This controller is passed as a callback to both view
   * models, the gateway opener factory and the Smart-ID launcher factory. A fresh
   * RegisteredCardViewModelState starts each inner model.
   */
  public override fun createViewModel(parentGraph: RegisteredCardControllerGraph, savedState: String?): RegisteredCardViewModel {
      val vmFactory = parentGraph.registeredCardViewModelFactory
      return with(vmFactory) {
          RegisteredCardViewModel(
              dispatcherProvider,
              sk.o2.payment.ui.registeredcard.RegisteredCardViewModel(
                  RegisteredCardViewModelState(),
                  dispatcherProvider,
                  registeredCardRepository,
                  registeredCardHandler,
                  paymentGatewayOpenerFactory.createOpener(this@RegisteredCardController),
                  this@RegisteredCardController
              ),
              subscriberRepository,
              globalProcessingRepository,
              registeredCardRepository,
              registeredCardSyncer,
              finDocsRepository,
              comfortPayRepository,
              comfortPaySetter,
              smartIdRepository,
              smartIdFlowLauncherFactory.create(this@RegisteredCardController),
              uuidGenerator,
              this@RegisteredCardController,
              comfortPayAnalyticsLogger,
          )
      }
      }

  public override val parentGraphClass: KClass<RegisteredCardControllerGraph> =
      RegisteredCardControllerGraph::class

  /**
   * The state is a one-time snapshot taken when the callback fires. A confirmation that arrives
   * while an operation is processing, or after the card is gone, is dropped, so a repeated
   * confirmation cannot start a second unregister.
   */
  public override fun onConfirmed() {
    val paymentViewModel = viewModel.paymentViewModel
    val state = paymentViewModel.state.value
    val cardState = state.cardState
    if (!state.isProcessing && cardState is RegisteredCardState.HasCard) {
      // The card id comes from the snapshot, so the card that gets removed is the one in state at
      // that moment.
      viewModel.unregisterCard(cardState.card.id)
    }
  }

  @Composable
  fun showRegisteredCard(viewModel: RegisteredCardViewModel) {
    RegisteredCardScreen(viewModel)
  }

  fun showComfortPayActivationDialog() {
    // The tag lookup scans the whole back stack. If any controller carries this tag, nothing is
    // pushed.
    if (router.backstack.none { it.tag() == "comfort_pay_activation" }) {
      val controller = ComfortPayActivationDialogController()
      // The target lets the dialog call back into this controller, which implements its Listener.
      controller.setTargetController(this@RegisteredCardController)
      router.pushController(controller.buildTransaction("comfort_pay_activation"))
    }
  }

  fun showAboutSecurityDialog() {
    // There is no secondary button and no target, so this dialog sends nothing back to this
    // controller.
    router.showIfAbsent("registered_card_about_security_dialog") {
        SimpleDialogController<Nothing>(
            title = R.string.registered_card_about_security_title,
            message = R.string.registered_card_about_security_text,
            secondaryButton = null,
            target = null,
        )
      }
  }

  public override fun onCardConsentAction(action: ComfortPaySetter.CardConsentAction) {
    // Unlike the card callbacks, this runs with no state or processing check.
    viewModel.comfortPaySetter.activateComfortPay(action)
  }

  fun showComfortPaySuccessDialog() {
    // The same tag is used for the lookup and the transaction, which is what makes the duplicate
    // check work.
    if (router.backstack.none { it.tag() == "comfort_pay_success_dialog" }) {
      val transaction = SimpleDialogController<Nothing>(
          title = R.string.comfort_pay_activation_success_title,
          message = R.string.comfort_pay_activation_success_text,
          secondaryButton = null,
          target = null,
      ).buildTransaction("comfort_pay_success_dialog")
      router.pushController(transaction)
    }
  }

    /**
     * The dialog is built through the shared create helper. The texts are looked up by numeric id.
     */
    fun showRegisterCardErrorDialog() {
        if (router.backstack.none { it.tag() == "register_card_error_dialog" }) {
            router.pushController(
                create(
                    0,
                    Texts.get(2131888619),
                    Texts.get(2131888620),
                    null
                ).buildTransaction("register_card_error_dialog")
            )
        }
    }

  /**
   * Only "cards" results (the card registration's gateway return) are handled, and other actions
   * are ignored. Fail and
   * Error both show the same error dialog.
   */
  public override fun onResult(result: PaymentGatewayResult) {
    val viewModel = viewModel
    when (result.action) {
      "cards" ->
          when (result) {
            is PaymentGatewayResult.Success -> {
              viewModel.handleRegisterCardSuccess()
            }
            is PaymentGatewayResult.Fail,
            is PaymentGatewayResult.Error -> {
              showRegisterCardErrorDialog()
            }
          }
      else -> {}
    }
  }

  /**
   * A fixed name and group pair is reported for screen-view tracking.
   */
  public override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
      Analytics.ScreenNameAndGroup("Platby", "payment_settings")

  public override fun onCardRegistered(uiText: String) {
      // The text is forwarded as is, with no check of card state or processing.
      viewModel.paymentViewModel.registerCard(uiText)
  }

  override fun onDeactivationConfirmed() {
    // No state guard applies here. The setter receives the deactivation request directly.
    viewModel.comfortPaySetter.deactivateComfortPay()
  }

  public override fun onConsentGiven(uiText: String) {
    val paymentViewModel = viewModel.paymentViewModel
    val state = paymentViewModel.state.value
    // Only a card whose consent is stale can be renewed. In any other state, or while processing,
    // the callback does nothing.
    if (state.cardState is RegisteredCardState.HasCard.StaleConsent && !state.isProcessing) {
      viewModel.renewConsent(uiText)
    }
  }

  fun close() {
    // Only this controller is popped; any dialog pushed above it is handled by the router.
    router.popController(this)
  }

  /** Opens the dialog that registers a card or renews its consent; its result comes back here. */
  fun showRegisterCardDialog(type: DialogType) {
    router.showIfAbsent("register_card_dialog") {
      // Setting the target lets the dialog's result reach this controller.
      RegisterCardAndConsentDialogController(type).also { it.targetController = this }
    }
  }

  /** Asks before the card is removed, warning when ComfortPay still pays with it. */
  fun showUnregisterCardDialog(comfortPayActive: Boolean) {
    router.showIfAbsent("unregister_card_dialog") {
      UnregisterCardConfirmationDialogController(
          Bundle().apply {
            // With ComfortPay inactive the Bundle stays empty, so the dialog gets no warning
            // argument.
            if (comfortPayActive) putEnum("arg.comfort_pay_warning", ComfortPayWarning.NOT_DISABLED)
          },
      ).also { it.targetController = this }
    }
  }
}
