package sk.o2.mojeo2.onboarding.flow.deposit

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.deposit.di.DepositControllerGraph

/**
 * The deposit step of the purchase: shows what the deposit is made of and goes on to the delivery
 * methods. The controller is the view model's navigator.
 */
class DepositController : BaseComposeController<DepositControllerGraph, DepositViewModel>() {

    override val parentGraphClass: KClass<DepositControllerGraph>
        get() = DepositControllerGraph::class

    override fun createViewModel(parentGraph: DepositControllerGraph, savedState: String?): DepositViewModel =
        with(parentGraph.depositViewModelFactory) {
            DepositViewModel(
                state = DepositViewModel.State(deposit = null),
                dispatcherProvider = dispatcherProvider,
                onboardingStateRepository = onboardingStateRepository,
                analyticsLogger = logger,
                controller = this@DepositController,
            )
        }

    @Composable
    override fun DepositViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: DepositViewModel) {
        DepositScreen(model)
    }

    fun openDeliveryMethods() {
        router.pushController(controllerRegistryOf(this).openDeliveryMethods().toClipRectTransaction())
    }

    fun openExit() {
        // Tagged, so repeated exit clicks don't stack a second confirmation.
        if (router.backstack.none { it.tag() == EXIT_TAG }) {
            router.pushController(
                RouterTransaction.with(controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DEPOSIT)).tag(EXIT_TAG),
            )
        }
    }

    override fun handleBack(): Boolean =
        if (shouldShowExitDialogOnBackClick()) {
            openExit()
            true
        } else {
            super.handleBack()
        }

    private companion object {
        const val EXIT_TAG = "exit"
    }
}
