/*
 * Hosts the liveness check screen in a Compose-based controller and also acts as its navigator, so
 * the view model drives navigation by calling back into this controller. The view model is built
 * from the factory exposed by LivenessCheckControllerGraph. Exit handling is tag-based: the exit
 * screen is pushed under a fixed tag, and both the navigator exit and the back press go through
 * the same duplicate check.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.livenesscheck.LivenessCheckNavigator
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController

public class LivenessCheckController :
    BaseComposeController<LivenessCheckControllerGraph, LivenessCheckViewModel>(),
    LivenessCheckNavigator {

    override val parentGraphClass: KClass<LivenessCheckControllerGraph>
        get() = LivenessCheckControllerGraph::class

    override fun createViewModel(
        parentGraph: LivenessCheckControllerGraph,
        savedState: String?,
    ): LivenessCheckViewModel {
        val factory = parentGraph.livenessCheckViewModelFactory
        // The last argument is this controller, acting as the LivenessCheckNavigator that serves
        // openAttemptsExceeded and exitOnboarding.
        return LivenessCheckViewModel(
            factory.dispatcherProvider,
            factory.checkpointSetter,
            factory.repository,
            factory.configRepository,
            factory.logger,
            factory.dummyProvider,
            factory.errorDetailsMapper,
            this,
        )
    }

    @Composable
    override fun LivenessCheckViewModel.renderScreen() {
        LivenessCheckScreen(this)
    }

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    override fun openAttemptsExceeded() {
        router.pushController(
            AttemptsExceededController().toClipRectTransaction(),
        )
    }

    override fun exitOnboarding() {
        val transactions = router.backstack
        // Push the exit screen only when it is not already on the back stack
        val isReversedExitPushAlreadyExisting = transactions.any {
            // Because the match is by tag, a second exit request while the exit screen is already
            // on the stack pushes nothing.
            it.tag() == EXIT_TAG
        }
        if (!isReversedExitPushAlreadyExisting) {
            router.pushController(
                controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.LIVENESS_CHECK).buildTransaction(EXIT_TAG)
            )
        }
    }

    @Suppress("ReturnCount")
    override fun handleBack(): Boolean {
        // When shouldShowExitDialogOnBackClick holds, back always goes through exitOnboarding and reports itself
        // handled, skipping the default handling.
        if (shouldShowExitDialogOnBackClick()) {
            exitOnboarding()
            return true
        }

        // Otherwise the base controller decides, and false reports the back press as unhandled.
        val handledByDefault = super.handleBack()
        if (handledByDefault) {
            return true
        }

        return false
    }

    private companion object {

        /**
         * Tag shared by the push in exitOnboarding and the backstack lookup that guards that push.
         */
        private const val EXIT_TAG = "exit"
    }
}
