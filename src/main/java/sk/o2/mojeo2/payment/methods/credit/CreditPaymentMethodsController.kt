/*
 * Hosts the credit top-up payment method screen. It builds the PaymentMethodsViewModel from bundle
 * arguments and the DI graph, and acts as that view model's navigator, payment gateway result
 * listener and dialog listener. Navigation requests from the view model open guarded dialogs on
 * the router. Dialog clicks and gateway results come back through the listener methods and are
 * forwarded to the view model. Dialog id 1 is the saved-card confirmation and id 2 is the progress
 * dialog. When a payment finishes, the backstack is replaced by the main screen with a result
 * dialog on top.
 */
package sk.o2.mojeo2.payment.methods.credit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import kotlinx.serialization.json.Json
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.analytics2
import sk.o2.conductor.util.showIfAbsent
import sk.o2.formatter.format
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.payment.cardpaymentconfirm.CardPaymentConfirmDialogController
import sk.o2.mojeo2.payment.methods.composables.PaymentMethodsScreen
import sk.o2.mojeo2.payment.methods.credit.di.CreditPaymentControllerGraph
import sk.o2.mojeo2.payment.result.credit.CreditPaymentResultDialogController
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentMethodsNavigator
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.payment.ui.methods.PaymentResult
import sk.o2.payment.ui.methods.ProcessedPayment
import sk.o2.payment.ui.methods.RegisteredCardData
import sk.o2.payment.ui.methods.toProcessedPayment
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.paymentgateway.PaymentGatewayResultListener
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson
import sk.o2.text.Texts

class CreditPaymentMethodsController(bundle: Bundle) : BaseComposeController<CreditPaymentControllerGraph, PaymentMethodsViewModel>(bundle), PaymentMethodsNavigator, PaymentGatewayResultListener, SimpleDialogController.Listener, CardPaymentConfirmDialogController.Listener, Analytics.TracksScreenView {
    override val parentGraphClass = CreditPaymentControllerGraph::class
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Platba (kredit)", "payment")

    override fun createViewModel(parentGraph: CreditPaymentControllerGraph, savedStateJson: String?): PaymentMethodsViewModel {
        // A missing key yields the -1.0 default, which fails takeIf, so error() throws. An amount
        // of 0.0 is accepted.
        val amount = args.getDouble("amount", -1.0).takeIf { it >= 0.0 } ?: error("No amount")
        // Creation fails outright when no target number was passed.
        val msisdnToCharge = args.getString("msisdn")?.let { Msisdn(it) } ?: error("No msisdnToCharge")

        // A null or undecodable saved state gives null here, so the view model then starts with no
        // processed payment.
        val savedStateParams = Json.defaultJson.decodeOrNull(
            ProcessedPayment.SavedStateParams.serializer(),
            savedStateJson,
            true
        )

        val vmFactory = parentGraph.creditPaymentMethodsViewModelFactory
        val savedProcessedPayment = savedStateParams?.toProcessedPayment()
        // This controller is passed to the opener and authorizer factories and as the last
        // argument. It implements PaymentMethodsNavigator and PaymentGatewayResultListener.
        return PaymentMethodsViewModel(
            PaymentMethodsViewModel.State(savedProcessedPayment),
            vmFactory.dispatcherProvider,
            "topUpCreditPaymentCallback",
            vmFactory.subscriberRepository,
            vmFactory.registeredCardRepository,
            CreditPaymentMethodsFetcher(
                vmFactory.creditPaymentRepository,
                vmFactory.creditMsisdnSuggestionRepository,
                vmFactory.googlePayAvailabilityFilter,
                amount,
                msisdnToCharge
            ),
            vmFactory.paymentGatewayOpenerFactory.createOpener(this),
            CreditPaymentLogger(
                dynatrace = vmFactory.dynatrace,
                analytics = vmFactory.analytics,
                msisdn = msisdnToCharge
            ),
            vmFactory.googlePayAuthorizerFactory.createAuthorizer(this),
            vmFactory.lastUsedPaymentMethodSaver,
            CreditPaymentSuccessHandler(
                subscriberId = vmFactory.subscriberId,
                registeredCardSyncer = vmFactory.registeredCardSyncer,
                simulatedPushSender = vmFactory.simulatedPushSender
            ),
            this
        )
    }

    /**
     * Uses dialog id 2, so the dialog's primary button resets the router to the main screen (see
     * onPrimaryClicked).
     */
    override fun goToBankPayment() {
        router.showIfAbsent("payment_initialization") {
            SimpleDialogController<CreditPaymentMethodsController>(
                id = 2,
                message = Texts.getText(R.string.payment_progress_dialog_title),
                secondaryButton = null,
                error = false,
                cancelable = true,
                target = this@CreditPaymentMethodsController,
            )
        }
    }

    override fun goToAddCard() {
        // Returns early if the confirmation dialog is already on the backstack, so repeated calls
        // never stack two of them.
        if (router.backstack.any { it.tag() == "card_payment_confirm" }) return

        router.pushController(
            CardPaymentConfirmDialogController()
                .apply { targetController = this@CreditPaymentMethodsController }
                .buildTransaction("card_payment_confirm")
        )
    }

    override fun goToCardPayment(amount: Double, registeredCardData: RegisteredCardData) {
        // Without a view the controller is not shown, so no dialog is opened.
        if (view == null) return
        // Pops any existing confirmation first. Otherwise showIfAbsent would keep an older dialog
        // with a stale card or amount.
        router.backstack
            .firstOrNull { it.tag() == "registered_card_payment_confirm" }
            ?.controller?.let { router.popController(it) }

        // Masks all but the last four digits, so a number ending in 1234 shows as "•••• 1234".
        // Without a registered card the text argument is an empty string.
        val cardNumber = registeredCardData.registeredCard?.let { "•••• ${it.number.takeLast(4)}" }
        val text = Texts.formatOneArg(R.string.payment_card_are_you_sure_text, cardNumber ?: "")
        val positiveButtonLabel = Texts.formatOneArg(R.string.payment_card_are_you_sure_confirm_button_label, format(amount, true))

        router.showIfAbsent("registered_card_payment_confirm") {
            SimpleDialogController<CreditPaymentMethodsController>(
                id = 1,
                message = text,
                primaryButton = positiveButtonLabel,
                error = false,
                cancelable = true,
                target = this@CreditPaymentMethodsController,
            )
        }
        // Tracked on every call, even when the dialog was already present.
        analytics2.trackScreen("Platba uloženou kartou", "payment")
    }

    /**
     * Shares the "payment_initialization" tag and id 2 with the bank payment dialog, so only one
     * of the two is on screen.
     */
    override fun goToResult() {
        router.showIfAbsent("payment_initialization") {
            SimpleDialogController<CreditPaymentMethodsController>(
                id = 2,
                message = Texts.getText(R.string.payment_success_loading_title),
                secondaryButton = null,
                error = false,
                cancelable = true,
                target = this@CreditPaymentMethodsController,
            )
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Refreshes methods on every attach, including returns from other screens or the payment
        // gateway.
        viewModel.refreshStaleMethods()
    }

    override fun onPrimaryClicked(tag: Int) {
        // The tag tells which dialog sent the click. Tag 1 (the saved card's "Pay") pays with the
        // saved card; tag 2 replaces the whole backstack with the tab's main controller.
        if (tag == 1) {
            viewModel.useRegisteredCard()
        } else if (tag == 2) {
            router.setRoot(controllerRegistryOf(this).openMain().toClipRectTransaction())
        }
    }

    /**
     * Declining the saved-card dialog makes the view model select its default method.
     */
    override fun onSecondaryClicked(tag: Int, action: String?) {
        if (tag == 1) {
            viewModel.selectDefaultMethod()
        }
    }

    override fun onResult(result: PaymentGatewayResult) {
        viewModel.handleGatewayResult(result)
    }

    /**
     * Cancelling the saved-card dialog is handled the same way as declining it.
     */
    override fun onCancelled(tag: Int) {
        if (tag == 1) {
            viewModel.selectDefaultMethod()
        }
    }

    /**
     * Removes only this controller, leaving the rest of the backstack intact.
     */
    override fun onClose() {
        router.popController(this)
    }

    override fun onPaymentFinished(paymentResult: PaymentResult, saveMethod: Boolean) {
        // The new backstack has the main screen below and the result dialog on top, so the payment
        // screen is dropped and back leads to main.
        val popTop = controllerRegistryOf(this).openMain()
            .toClipRectTransaction()
        val transactionTop = CreditPaymentResultDialogController(
            Bundle().apply {
                putEnum("arg.payment_result", paymentResult)
            }
        ).buildTransaction("credit_payment_result")
        router.setBackstack(
            listOf(popTop, transactionTop),
            null
        )
    }

    /**
     * Forwards the choice from the card payment confirmation dialog to start the card payment.
     */
    override fun onPaymentConfirmed(rememberCardUiText: String, always: Boolean) {
        viewModel.payWithCard(rememberCardUiText, always)
    }

    /**
     * The view model is the receiver, so the screen reads its state and calls it directly.
     */
    @Composable
    override fun PaymentMethodsViewModel.renderScreen() {
        PaymentMethodsScreen(this)
    }
}
