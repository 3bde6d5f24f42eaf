package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di.PaymentMethodsControllerGraph

internal class PaymentMethodsController : BaseComposeController<PaymentMethodsControllerGraph, PaymentMethodsViewModel>(), PaymentMethodsNavigator {
    @Composable
    override fun PaymentMethodsViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: PaymentMethodsViewModel) {
        PaymentMethodsScreen(
            model = model,
        )
    }

    /**
     * The system back button is shown only when this screen is not the root of the back stack. The
     * controller passes itself as the navigator.
     */
    override fun createViewModel(graph: PaymentMethodsControllerGraph, key: String?): PaymentMethodsViewModel {
        val factory = graph.paymentMethodsViewModelFactory
        return PaymentMethodsViewModel(
            initialState = PaymentMethodsViewModel.State(
                showSystemBackButton = router.backstackSize > 1,
            ),
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            paymentMethodsProvider = factory.paymentMethodsProvider,
            paymentMethodConfirmer = factory.paymentMethodConfirmer,
            analyticsLogger = factory.analyticsLogger,
            paymentMethodsNavigator = this,
        )
    }

    override val parentGraphClass: KClass<PaymentMethodsControllerGraph>
        get() = PaymentMethodsControllerGraph::class

    private fun showExitConfirmation() {
        // The exit screen is tagged "exit", so repeated back presses do not stack several
        // confirmations.
        if (router.backstack.none { it.tag == "exit" }) {
            ApprovalsUtils.pushOnboardingExitConfirmationScreen(
                controllerRegistryOf(this),
                OnboardingExitSourceScreen.PAYMENT_METHOD,
                "exit",
                router,
            )
        }
    }

    /**
     * At the root, when the exit dialog applies, back is consumed to ask for confirmation instead
     * of leaving; otherwise default handling runs.
     */
    override fun handleBack(): Boolean =
        if (router.backstackSize <= 1 && shouldShowExitDialogOnBackClick()) {
            showExitConfirmation()
            true
        } else {
            super.handleBack()
        }
}
