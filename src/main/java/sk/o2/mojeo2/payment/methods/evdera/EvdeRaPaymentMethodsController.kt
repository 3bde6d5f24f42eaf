/*
 * Hosts the payment methods screen for an EvdeRa payment and performs the navigation its view
 * model requests. The payment action is read from the argument bundle twice: once to build the
 * fetcher, and again when the payment ends to choose the result flow. Navigator calls open dialogs
 * whose ids steer the shared dialog callbacks, with id 1 for the saved card confirmation and id 2
 * for the payment initialization notice. Dialog answers, card confirmations and gateway results
 * all go back to the view model. A finished payment swaps the backstack for the result screen.
 */
package sk.o2.mojeo2.payment.methods.evdera

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.serialization.json.Json
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.conductor.util.analytics2 as analytics
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.formatter.format
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.payment.cardpaymentconfirm.CardPaymentConfirmDialogController
import sk.o2.mojeo2.payment.methods.composables.PaymentMethodsScreen
import sk.o2.mojeo2.payment.methods.evdera.di.EvdeRaPaymentControllerGraph
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultController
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

class EvdeRaPaymentMethodsController(bundle: Bundle) : BaseComposeController<EvdeRaPaymentControllerGraph, PaymentMethodsViewModel>(
    bundle,
), PaymentMethodsNavigator, SimpleDialogController.Listener, CardPaymentConfirmDialogController.Listener, PaymentGatewayResultListener, Analytics.TracksScreenView {

    /**
     * Builds the view model from the graph's factory. A payment in progress is restored from the
     * saved state string when that string decodes, so a recreated screen keeps it.
     */
    override fun createViewModel(parentGraph: EvdeRaPaymentControllerGraph, savedState: String?): PaymentMethodsViewModel {
        val action = args.readPaymentAction()
        val savedStateParams = Json.defaultJson.decodeOrNull(ProcessedPayment.SavedStateParams.serializer(), savedState, true)
        val factory = parentGraph.evdeRaPaymentMethodsViewModelFactory

        return PaymentMethodsViewModel(
            PaymentMethodsViewModel.State(
                processedPayment = savedStateParams?.toProcessedPayment(),
            ),
            factory.dispatcherProvider,
            "paymentcallback",
            factory.subscriberRepository,
            factory.registeredCardRepository,
            EvdeRaPaymentMethodsFetcher(action, factory.finDocsRepository, factory.googlePayAvailabilityFilter),
            factory.paymentGatewayOpenerFactory.createOpener(this),
            EvdeRaPaymentLogger(factory.dynatrace, factory.analytics),
            factory.googlePayAuthorizerFactory.createAuthorizer(this),
            factory.lastUsedPaymentMethodSaver,
            EvdeRaPaymentSuccessHandler(factory.evdeRaPaymentSuccessNotifier, factory.registeredCardSyncer),
            this,
        )
    }

    override val parentGraphClass get() = EvdeRaPaymentControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Platba (faktúra)", "payment")

    @Composable
    override fun PaymentMethodsViewModel.renderScreen() {
        PaymentMethodsScreen(this)
    }

    /**
     * Gateway outcomes are left entirely to the view model.
     */
    override fun onResult(result: PaymentGatewayResult) {
        viewModel.handleGatewayResult(result)
    }

    /**
     * Pops only this controller and leaves the rest of the backstack as it is.
     */
    override fun onClose() {
        router.popController(this)
    }

    override fun onPaymentFinished(paymentResult: PaymentResult, comfortPayEligible: Boolean) {
        val updatedBackstack = router.backstack

        // The backstack copy is edited first and applied once through setBackstack. A local EvdeRa
        // leaves only the main screen under the result. An external invoice just drops the top
        // entry and keeps everything beneath it.
        val isLocalEvdeRa = when (args.readPaymentAction()) {
            is EvdeRaPaymentAction.LocalEvdeRa -> {
                updatedBackstack.run {
                    clear()
                    add(controllerRegistryOf().openMain().toClipRectTransaction())
                }

                true
            }

            is EvdeRaPaymentAction.ExternalInvoiceEvdeRa -> {
                updatedBackstack.run {
                    remove(last())
                }

                false
            }
        }

        // These bundle keys give the result screen the payment result, whether the flow was local,
        // and the comfort pay eligibility.
        updatedBackstack.add(
            EvdeRaPaymentResultController(
                Bundle().apply {
                    putEnum("arg.payment_result", paymentResult)
                    putBoolean("arg.is_local_evdera", isLocalEvdeRa)
                    putBoolean("arg.is_payment_eligible_for_comfort_pay", comfortPayEligible)
                },
            ).toClipRectTransaction(),
        )

        router.setBackstack(updatedBackstack, null)
    }

    /**
     * Id 2 means the dialog's primary button resets the app to the main tab through
     * onPrimaryClicked, and no secondary button is offered.
     */
    override fun goToBankPayment() {
        router.showIfAbsent("payment_initialization") {
            SimpleDialogController<EvdeRaPaymentMethodsController>(
                id = 2,
                message = Texts.getText(sk.o2.mojeo2.payment.R.string.start_payment_instructions_bank_title),
                secondaryButton = null,
                error = false,
                cancelable = true,
                target = this@EvdeRaPaymentMethodsController,
            )
        }
    }

    /**
     * which tells the dialogs apart: 1 (the saved card's confirmation) pays with the saved card and
     * 2 resets to the main tab.
     * Any other value does nothing.
     */
    override fun onPrimaryClicked(which: Int) {
        when (which) {
            1 -> viewModel.useRegisteredCard()
            2 -> {
                router.setRoot(controllerRegistryOf().openMain().toClipRectTransaction())
                return
            }
        }
    }

    override fun goToCardPayment(amount: Double, registeredCardData: RegisteredCardData) {
        // Nothing is shown while the controller has no activity.
        activity ?: return

        // Any confirmation left from an earlier call is popped first, so the dialog shown below
        // carries the current card and amount.
        router.backstack.firstOrNull { it.tag() == "registered_card_payment_confirm" }?.controller?.let { router.popController(it) }

        // Card numbers show as four bullets followed by their last four digits, so
        // 4111111111111111 becomes •••• 1111. With no registered card the argument is empty.
        val title = Texts.formatOneArg(
            sk.o2.mojeo2.payment.R.string.payment_confirmation_card_name,
            registeredCardData.registeredCard?.let { "\u2022\u2022\u2022\u2022 " + it.number.takeLast(4) } ?: "",
        )
        val message = Texts.formatOneArg(
            sk.o2.mojeo2.payment.R.string.payment_confirmation_message,
            format(amount, includeEuroCents = false),
        )

        router.showIfAbsent("registered_card_payment_confirm") {
            SimpleDialogController<EvdeRaPaymentMethodsController>(
                id = 1,
                title = title,
                message = message,
                error = false,
                cancelable = true,
                target = this@EvdeRaPaymentMethodsController,
            )
        }
        // Recorded as a screen view of its own, even though it is a dialog.
        analytics.trackScreen("Platba uloženou kartou", "payment")
    }

    /**
     * Dismissing the saved card confirmation falls back to the default method, while cancelling
     * dialog 2 changes nothing.
     */
    override fun onCancelled(which: Int) {
        if (which == 1) {
            viewModel.selectDefaultMethod()
        }
    }

    override fun goToAddCard() {
        // Returns early so repeated calls never stack a second card confirmation dialog.
        if (router.backstack.any { it.tag() == "card_payment_confirm" }) {
            return
        }

        // The dialog is targeted at this controller, which implements its Listener through
        // onPaymentConfirmed.
        val controller = CardPaymentConfirmDialogController().apply { targetController = this@EvdeRaPaymentMethodsController }
        router.pushController(controller.buildTransaction("card_payment_confirm"))
    }

    override fun onSecondaryClicked(which: Int, cardLabelText: String?) {
        when (which) {
            // Only dialog 1's secondary button acts (back to the default method), and cardLabelText is ignored.
            1 -> viewModel.selectDefaultMethod()
        }
    }

    /**
     * Uses the same tag and id as the bank notice, only with the redirect text, so its primary
     * button also resets to the main tab.
     */
    override fun goToResult() {
        router.showIfAbsent("payment_initialization") {
            SimpleDialogController<EvdeRaPaymentMethodsController>(
                id = 2,
                message = Texts.getText(sk.o2.mojeo2.payment.R.string.start_payment_instructions_redirect_title),
                secondaryButton = null,
                error = false,
                cancelable = true,
                target = this@EvdeRaPaymentMethodsController,
            )
        }
    }

    /**
     * Passes the dialog's remember-card text and save choice straight to the card payment.
     */
    override fun onPaymentConfirmed(rememberCardUiText: String, isSave: Boolean) {
        viewModel.payWithCard(rememberCardUiText, isSave)
    }
}
