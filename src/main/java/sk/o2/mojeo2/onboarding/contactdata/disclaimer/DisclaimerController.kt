/*
 * Builds the Compose controller for the onboarding disclaimer screen. It makes DisclaimerViewModel
 * from the factory fields on DisclaimerControllerGraph and passes itself in as the controller. A
 * back press either goes through the base class or opens an exit screen. That screen is pushed as
 * a router transaction tagged "exit" and is added only once to the back stack.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.di.DisclaimerControllerGraph
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick

class DisclaimerController :
    BaseComposeController<DisclaimerControllerGraph, DisclaimerViewModel>(),
    DisclaimerNavigator {
    override val parentGraphClass: KClass<DisclaimerControllerGraph>
        get() = DisclaimerControllerGraph::class

    /**
     * The savedState argument is not used, so each call builds a fresh view model.
     */
    override fun createViewModel(graph: DisclaimerControllerGraph, savedState: String?): DisclaimerViewModel {
        val factory = graph.disclaimerViewModelFactory
        return DisclaimerViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            controller = this,
            tariffDetailsRepository = factory.tariffDetailsRepository,
            logger = factory.analyticsLogger,
        )
    }

    @Composable
    override fun DisclaimerViewModel.renderScreen() {
        Content(this)
    }

    @Composable
    fun Content(model: DisclaimerViewModel) {
        DisclaimerScreen(model)
    }

    /**
     * Returning true marks the back press as handled once the exit screen has been requested.
     */
    override fun handleBack(): Boolean =
        if (shouldShowExitDialogOnBackClick()) {
            navigateToExit()
            true
        } else {
            super.handleBack()
        }

    fun navigateToExit() {
        val transactionList = router.backstack
        // Only push the exit screen if it is not already on the back stack
        val isTransitionAlreadyPresent = transactionList.any { it.tag() == "exit" }
        // With an empty back stack, any() is false, so the exit screen is pushed.
        if (transactionList.isEmpty() || !isTransitionAlreadyPresent) {
            router.pushController(
                controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DISCLAIMER).buildTransaction("exit"),
            )
        }
    }
}
