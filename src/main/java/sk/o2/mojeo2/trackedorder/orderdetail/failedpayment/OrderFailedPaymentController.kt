/*
 * Hosts the failed-payment screen for a tracked order. It takes a factory from its graph, builds
 * the view model with itself as the controller, and renders the Compose screen. It also reports a
 * screen view to analytics.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.di.OrderFailedPaymentControllerGraph

class OrderFailedPaymentController :
    BaseComposeController<OrderFailedPaymentControllerGraph, OrderFailedPaymentViewModel>(),
    OrderFailedPaymentNavigator,
    Analytics.TracksScreenView {
    /**
     * The view model gets this controller so it can pop it from the router when back is pressed.
     */
    override fun createViewModel(graph: OrderFailedPaymentControllerGraph, savedState: String?): OrderFailedPaymentViewModel =
        graph
            .orderFailedPaymentViewModelFactory
            .run { OrderFailedPaymentViewModel(dispatcherProvider, this@OrderFailedPaymentController) }

    @Composable
    override fun OrderFailedPaymentViewModel.renderScreen() {
        OrderFailedPaymentScreen(this)
    }

    override val parentGraphClass: KClass<OrderFailedPaymentControllerGraph> =
        OrderFailedPaymentControllerGraph::class

    /**
     * Screen name and group sent with this screen's analytics view event.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Neúspešná platba - Stav objednávky", "digital_onboarding")
}
