package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

import androidx.compose.runtime.Composable
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di.LivenessCheckInstructionsControllerGraph

class LivenessCheckInstructionsController : BaseComposeController<LivenessCheckInstructionsControllerGraph, LivenessCheckInstructionsViewModel>(), LivenessCheckInstructionsNavigator {
    @Composable
    override fun LivenessCheckInstructionsViewModel.renderScreen() = composeScreenWithModel(this)

    /**
     * Passes this controller to the view model, whose action classes reach the router and the exit
     * guard through it.
     */
    override fun createViewModel(parentGraph: LivenessCheckInstructionsControllerGraph, savedState: String?): LivenessCheckInstructionsViewModel {
        val factory = parentGraph.livenessCheckInstructionsViewModelFactory
        return LivenessCheckInstructionsViewModel(
            factory.dispatcherProvider, factory.onboardingStateRepository, factory.logger, this
        )
    }

    override val parentGraphClass = LivenessCheckInstructionsControllerGraph::class
    override val statusBarStyle = SystemBarStyle.DARK

    @Composable
    fun composeScreenWithModel(model: LivenessCheckInstructionsViewModel) {
        LivenessCheckInstructionsScreen(model)
    }

    /**
     * Returns early if any back stack entry is tagged "exit", so repeated back presses never stack
     * a second exit screen. The tag checked here must match the tag of the transaction pushed below.
     */
    fun navigateToExit() {
        // The exit screen is already on the back stack
        if (router.backstack.any { it.tag() == "exit"}) return

        router.pushController(
            controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.LIVENESS_CHECK).buildTransaction("exit")
        )
    }

    /**
     * Before Android 12, back is always consumed and sent to the exit screen instead of popping
     * this step. On newer versions the default handling applies.
     */
    override fun handleBack(): Boolean = when {
        shouldShowExitDialogOnBackClick() -> {
            navigateToExit()
            true
        }
        else -> super.handleBack()
    }
}
