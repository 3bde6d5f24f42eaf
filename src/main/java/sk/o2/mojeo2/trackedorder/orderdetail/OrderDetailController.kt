/*
 * Hosts the order-detail screen. The tracked order and a disclaimer flag travel in the
 * controller's argument bundle, and createViewModel reads them back to seed the view model's
 * initial state and wire its dependencies from the graph's factory. The screen then renders from
 * that view model. Payment gateway results are filtered here before they reach the view model, and
 * showGeneralErrorDialog keeps at most one error dialog on the back stack.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.android.getSerializable
import sk.o2.base.android.putSerializable
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.orderdetail.di.OrderDetailControllerGraph
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.paymentgateway.PaymentGatewayResultListener

class OrderDetailController(bundle: Bundle) : BaseComposeController<OrderDetailControllerGraph, OrderDetailViewModel>(bundle), OrderDetailNavigator,
    PaymentGatewayResultListener, Analytics.TracksScreenView {

    /**
     * Writes the order with its serializer, and the flag, under the same keys createViewModel
     * reads, so everything the view model needs can be rebuilt from the bundle alone.
     */
    constructor(trackedOrder: TrackedOrder, showDisclaimer: Boolean) : this(
        Bundle().apply {
            putSerializable(KEY_TRACKED_ORDER, TrackedOrder.serializer(), trackedOrder)
            putBoolean(KEY_SHOW_DISCLAIMER, showDisclaimer)
        }
    )

    override val parentGraphClass = OrderDetailControllerGraph::class

    override fun createViewModel(graph: OrderDetailControllerGraph, savedState: String?): OrderDetailViewModel {
        // Throws when the bundle lacks the order, since the screen has nothing to show without it.
        val trackedOrder = args.getSerializable(KEY_TRACKED_ORDER, TrackedOrder.serializer())
            ?: error("No tracked order found")
        // Bundle.getBoolean returns false when the key is missing, so an absent flag hides the
        // disclaimer.
        val showDisclaimer = args.getBoolean(KEY_SHOW_DISCLAIMER)
        val factory = graph.orderDetailViewModelFactory
        // The initial state has nothing fetched, no checkout session, no URL and no retry; only
        // the payment hint and eSIM provisioning state come from the stored order. The Google Pay
        // authorizer and the intent helper are bound to this controller, and the helper turns a
        // URL into an ACTION_VIEW intent.
        return OrderDetailViewModel(
            state = OrderDetailViewModel.State(
                fetchSignal = Uninitialized,
                checkoutSessionId = null,
                howToShopUrl = null,
                isProcessing = false,
                isPaymentSuccessfulHint = trackedOrder.isPaymentSuccessfulHint,
                isPaymentMethodUnavailable = false,
                shouldShowDisclaimer = showDisclaimer,
                retryRequestId = null,
                esimProvisioningState = trackedOrder.esimProvisioningState,
            ),
            dispatcherProvider = factory.dispatcherProvider,
            order = trackedOrder,
            urlDao = factory.urlDao,
            repository = factory.repository,
            googlePayAvailabilityFilter = factory.googlePayAvailabilityFilter,
            nativePaymentAuthorizer = factory.googlePayAuthorizerFactory.createAuthorizer(this),
            paymentProcessor = factory.paymentProcessor,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            uuidGenerator = factory.uuidGenerator,
            esimPurchaseActivator = factory.esimPurchaseActivator,
            trackedOrderDao = factory.trackedOrderDao,
            analytics = factory.analytics,
            controller = this,
        )
    }


    @Composable
    override fun OrderDetailViewModel.renderScreen() {
        OrderDetailScreen(this)
    }

    fun showGeneralErrorDialog(details: ErrorDetails) {
        // Push the dialog only if it is not already on the back stack
        if (router.backstack.none { it.tag() == DIALOG_GENERAL_ERROR_TAG }) {
            // The transaction tag is what the back-stack check matches, so a repeated error while
            // the dialog is open is dropped.
            router.pushController(fromErrorDetails(details, this).buildTransaction(DIALOG_GENERAL_ERROR_TAG))
        }
    }

    override fun onResult(result: PaymentGatewayResult) {
        val viewState = viewModel.state.value

        // Results are dropped while a payment is already processing or before the order fetch has
        // succeeded, so a late or duplicate callback is not handled twice.
        if (viewState.isProcessing || viewState.fetchSignal !is Success<*>) return

        // Only results carrying this action reach the view model; any other action is ignored.
        if (result.action != "dosPaymentCallback") return

        // Any result type other than Success is passed as false.
        viewModel.handlePaymentResult(result is PaymentGatewayResult.Success)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup(
        screenName = "Stav objednávky",
        group = "digital_onboarding",
    )
}
