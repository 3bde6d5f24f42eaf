package sk.o2.mojeo2.onboarding.payment

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.coroutines.launch
import sk.o2.approvals.db.pushScreen
import sk.o2.base.Success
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

    override fun createViewModel(
        graph: OrderPaymentControllerGraph, tag: String?
    ): OrderPaymentViewModel {
        val factory = graph.onboardingOrderPaymentViewModelFactory
        return OrderPaymentViewModel(
            initialState = OrderPaymentViewModel.State(),
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            orderPaymentProvider = factory.orderPaymentProvider,
            orderPaymentProcessor = factory.orderPaymentProcessor,
            googlePayAvailabilityFilter = factory.googlePayAvailabilityFilter,
            googlePayAuthorizer = with(factory.googlePayAuthorizerFactory) {
                // The authorizer is bound to this controller instance.
                create(controller = this@OrderPaymentController)
            },
            intentHelper = ControllerIntentHelper(
                controller = this,
                disconnectInAppPaymentPromoCodeActivator = { orderId, promoCode ->
                    factory.disconnectInAppPaymentPromoCodeActivator(orderId, promoCode)
                }
            ),
            uuidGenerator = factory.uuidGenerator,
            analyticsLogger = factory.analyticsLogger,
            navigator = this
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
        orderPaymentScreen(model)
    }

    /**
     * Dismissing the failed payment screen triggers another payment attempt.
     */
    override fun onDismiss() {
        viewModel.retryPayment()
    }

    fun popToExit() {
        // Pushes the exit screen only when none tagged "exit" is on the backstack, so repeated
        // back presses never stack duplicates.
        if (router.backstack.none { it.tag() == "exit" }) {
            controllerRegistry.pushScreen(
                viewType = OnboardingExitSourceScreen.PAYMENT,
                tag = "exit",
                router = router
            )
        }
    }

    fun navigateToOutro(isTrackedOrderEnabled: Boolean) {
        val controller = controllerRegistry.openOutro()
        // A clip-rect transition is used only when tracked orders are enabled; otherwise the
        // default transaction.
        val transaction =
            if (isTrackedOrderEnabled) controller.toClipRectTransaction() else RouterTransaction.with(controller)
        router.J(transaction)
    }

    override fun handleBack(): Boolean {
        // Before Android 12, back always opens the exit screen and consumes the event; later
        // versions use default handling.
        return if (shouldShowExitDialogOnBackClick()) {
            popToExit()
            true
        } else super.handleBack()
    }

    override fun onResult(result: PaymentGatewayResult) {
        with(viewModel) {
            val state = stateFlow.value
            // Results arriving while a payment is still processing are dropped.
            if (state.isProcessing) return

            val fetchSignal = state.fetchSignal
            val isCardPayment =
                fetchSignal is Success && fetchSignal.value.paymentMethod is OrderPaymentDetails.PaymentMethod.Card
            val isDosUrl = result.action == "dosPaymentCallback"

            // Only card payments returning with the "dosPaymentCallback" action are parsed; every
            // other result is ignored. Parsing runs in the view model's scope.
            if (isCardPayment && isDosUrl) scope.launch { parsePaymentGatewayResult(result) }
        }
    }
}
