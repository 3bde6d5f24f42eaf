/*
 * Hosts the onboarding order-payment screen: it builds its view model from graph-provided
 * dependencies, renders it with Compose, and navigates to the exit and outro screens. Payment
 * gateway callbacks arrive through onResult. They reach the view model only for a loaded card
 * payment whose result action matches the expected name, and only while no payment is processing.
 * Back presses may open the exit screen instead of popping, and onDismiss retries the payment.
 */
package sk.o2.mojeo2.onboarding.payment

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.coroutines.launch
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistry
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.payment.di.OrderPaymentControllerGraph
import sk.o2.mojeo2.onboarding.payment.failedpayment.FailedPaymentController
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.paymentgateway.PaymentGatewayResultListener

class OrderPaymentController :
    BaseComposeController<OrderPaymentControllerGraph, OrderPaymentViewModel>(),
    OrderPaymentNavigator,
    PaymentGatewayResultListener,
    FailedPaymentController.Listener {

    /**
     * Starts from an Uninitialized, non-processing state and never reads savedState, so a
     * recreated controller loads the payment details again from scratch.
     */
    override fun createViewModel(
        graph: OrderPaymentControllerGraph, savedState: String?
    ): OrderPaymentViewModel {
        val factory = graph.onboardingOrderPaymentViewModelFactory
        // The Google Pay authorizer and the intent helper are built around this controller
        // instance. The helper opens any URL it receives with an ACTION_VIEW intent.
        return OrderPaymentViewModel(
            initialState = OrderPaymentViewModel.State(Uninitialized, isProcessing = false, retryRequestId = null),
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            orderPaymentProvider = factory.orderPaymentProvider,
            orderPaymentProcessor = factory.orderPaymentProcessor,
            googlePayAvailabilityFilter = factory.googlePayAvailabilityFilter,
            nativePaymentAuthorizer = factory.googlePayAuthorizerFactory.createAuthorizer(this@OrderPaymentController),
            controllerIntentHelper = ControllerIntentHelper(this) { _, url -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)) },
            uuidGenerator = factory.uuidGenerator,
            logger = factory.logger,
            orderPaymentController = this
        )
    }

    override val parentGraphClass: KClass<OrderPaymentControllerGraph>
        get() = OrderPaymentControllerGraph::class

    @Composable
    override fun OrderPaymentViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: OrderPaymentViewModel) {
        OrderPaymentScreen(model)
    }

    /**
     * Asks the view model to run the payment again.
     */
    override fun onDismiss() {
        viewModel.retryPayment()
    }

    /**
     * Pushes the exit screen tagged "exit" only when no backstack entry already has that tag, so
     * repeated back presses can't stack several exit screens.
     */
    fun popToExit() {
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                RouterTransaction.with(controllerRegistry().openExit(OnboardingExitSourceScreen.PAYMENT)).tag("exit")
            )
        }
    }

    /**
     * Replaces the whole backstack with the outro screen, so back can't return to payment. With
     * tracked orders enabled, the transition uses a clip-rect animation instead of the default
     * one.
     */
    fun navigateToOutro(isTrackedOrderEnabled: Boolean) {
        val controller = controllerRegistry().openOutro()
        val transaction =
            if (isTrackedOrderEnabled) controller.toClipRectTransaction() else RouterTransaction.with(controller)
        router.setRoot(transaction)
    }

    /**
     * Consumes the back press by showing the exit screen when the onboarding rule asks for it;
     * otherwise the default back handling runs.
     */
    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            popToExit()
            true
        } else super.handleBack()
    }

    /**
     * Reads the view-model state once, and drops any result that arrives while a payment is
     * processing.
     */
    override fun onResult(result: PaymentGatewayResult) {
        with(viewModel) {
            val state = this.state.value
            if (state.isProcessing) return

            val fetchSignal = state.fetchSignal
            // A card payment is recognised only after the order details have loaded successfully.
            // While loading or after a failure this is false, and the result is ignored.
            val isCardPayment =
                fetchSignal is Success<OrderPaymentDetails> && fetchSignal.value.paymentMethod is OrderPaymentDetails.PaymentMethod.Card
            // Only results with this exact action are parsed; a card payment result with any other
            // action is ignored.
            val isDosUrl = result.action == "dosPaymentCallback"

            if (isCardPayment && isDosUrl) parsePaymentGatewayResult(result)
        }
    }
}
