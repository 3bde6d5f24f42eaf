/*
 * Hosts the payment methods screen. renderScreen draws PaymentMethodsScreen with the view model
 * that createViewModel builds from the graph's factory. Back presses go through handleBack, which
 * close also uses. When this screen is alone on the router's backstack, it can push an exit
 * confirmation instead of leaving.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di.PaymentMethodsControllerGraph

class PaymentMethodsController : BaseComposeController<PaymentMethodsControllerGraph, PaymentMethodsViewModel>(), PaymentMethodsNavigator {
    @Composable
    override fun PaymentMethodsViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: PaymentMethodsViewModel) {
        PaymentMethodsScreen(
            viewModel = model,
        )
    }

    /**
     * The view model starts with no methods, no selection, no amount and no processing. It also
     * keeps this controller as its controller reference.
     */
    override fun createViewModel(graph: PaymentMethodsControllerGraph, savedState: String?): PaymentMethodsViewModel {
        val factory = graph.paymentMethodsViewModelFactory
        return PaymentMethodsViewModel(
            state = PaymentMethodsViewModel.State(
                showBackButton = router.backstackSize > 1,
                paymentMethods = emptyList(),
                selectedMethodId = null,
                paymentAmount = null,
                isProcessing = false,
            ),
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            paymentMethodsProvider = factory.paymentMethodsProvider,
            paymentMethodConfirmer = factory.paymentMethodConfirmer,
            logger = factory.logger,
            controller = this,
        )
    }

    override val parentGraphClass: KClass<PaymentMethodsControllerGraph>
        get() = PaymentMethodsControllerGraph::class

    private fun showExitConfirmation() {
        // The "exit" tag check stops repeated back presses from stacking duplicate exit screens.
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                com.bluelinelabs.conductor.RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.PAYMENT_METHOD),
                ).tag("exit"),
            )
        }
    }

    fun close() {
        // The controller is popped only when handleBack does not consume the press. With one entry
        // and the dialog wanted, the exit screen is pushed and nothing is popped.
        if (!handleBack()) router.popController(this)
    }

    override fun handleBack(): Boolean =
        if (router.backstackSize <= 1 && shouldShowExitDialogOnBackClick()) {
            showExitConfirmation()
            true
        } else {
            super.handleBack()
        }
}
