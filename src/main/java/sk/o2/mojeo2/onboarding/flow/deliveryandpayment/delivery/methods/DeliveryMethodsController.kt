/*
 * Hosts the delivery methods screen: it builds the view model from the graph's factory, hands
 * itself over as the controller, and offers two navigation calls. Each call opens either the order
 * summary or the payment methods screen. The confirmer's operation decides whether that screen
 * replaces the back stack or is pushed onto it.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di.DeliveryMethodsControllerGraph
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryController

class DeliveryMethodsController :
    BaseComposeController<DeliveryMethodsControllerGraph, DeliveryMethodsViewModel>(),
    DeliveryMethodsNavigator {

    @Composable
    override fun DeliveryMethodsViewModel.renderScreen() {
        DeliveryMethodsScreen(model = this)
    }

    override val parentGraphClass: KClass<DeliveryMethodsControllerGraph>
        get() = DeliveryMethodsControllerGraph::class

    /**
     * Starts the screen idle, not processing, with the fetch signal Uninitialized; passing this
     * controller lets the view model call back into the navigation methods below.
     */
    override fun createViewModel(graph: DeliveryMethodsControllerGraph, savedState: String?) =
        with(graph.deliveryMethodsViewModelFactory) {
            DeliveryMethodsViewModel(
                state = DeliveryMethodsViewModel.State(
                    isProcessing = false,
                    fetchSignal = Uninitialized,
                ),
                dispatcherProvider = dispatcherProvider,
                onboardingStateRepository = onboardingStateRepository,
                methodsProvider = deliveryAndPaymentMethodsProvider,
                confirmer = deliveryMethodConfirmer,
                logger = logger,
                controller = this@DeliveryMethodsController,
            )
        }

    /**
     * The order summary controller comes from the controller registry; SET makes it the new root
     * and clears the back stack, while any other operation pushes it on top so that back returns
     * here.
     */
    fun onOrderSummaryOperation(operation: DeliveryMethodConfirmer.Result.Operation) {
        val destination: OrderSummaryController = controllerRegistryOf(this).openOrderSummary()
        when (operation) {
            DeliveryMethodConfirmer.Result.Operation.SET -> {
                router.setRoot(destination.toClipRectTransaction())
            }
            else -> {
                router.pushController(destination.toClipRectTransaction())
            }
        }
    }

    /**
     * Follows the same SET-versus-push rule as the order summary, but the payment methods
     * controller is built directly rather than through the registry.
     */
    fun onPaymentMethodsOperation(operation: DeliveryMethodConfirmer.Result.Operation) {
        val destination = PaymentMethodsController()
        when (operation) {
            DeliveryMethodConfirmer.Result.Operation.SET -> {
                router.setRoot(destination.toClipRectTransaction())
            }
            else -> {
                router.pushController(destination.toClipRectTransaction())
            }
        }
    }
}
