/*
 * Hosts the face-capture instructions Compose screen inside a router controller. It builds the
 * view model from the graph's factory and passes itself in as the controller. It also passes
 * itself to an intent helper that opens web links. Its other job is deciding what a back press
 * does: while the onboarding rule asks for it, back opens the exit screen instead of leaving.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions

import androidx.compose.runtime.Composable
import sk.o2.conductor.util.buildTransaction
import android.content.Intent
import android.net.Uri
import sk.o2.conductor.SystemBarStyle
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di.FaceCaptureInstructionsControllerGraph

class FaceCaptureInstructionsController :
    BaseComposeController<FaceCaptureInstructionsControllerGraph, FaceCaptureInstructionsViewModel>(),
    FaceCaptureInstructionsNavigator {

    @Composable
    override fun FaceCaptureInstructionsViewModel.renderScreen() {
        FaceCaptureInstructionsScreen(this)
    }

    override fun createViewModel(
        parentGraph: FaceCaptureInstructionsControllerGraph,
        savedState: String?,
    ): FaceCaptureInstructionsViewModel = with(parentGraph.faceCaptureInstructionsViewModelFactory) {
        FaceCaptureInstructionsViewModel(
            dispatcherProvider = dispatcherProvider,
            onboardingStateRepository = onboardingStateRepository,
            logger = logger,
            urlDao = urlDao,
            intentHelper = ControllerIntentHelper(this@FaceCaptureInstructionsController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this@FaceCaptureInstructionsController,
        )
    }

    override val parentGraphClass = FaceCaptureInstructionsControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    /**
     * The tag given to buildTransaction below is the one the back stack check matches, so both
     * "exit" strings must stay equal, or repeated calls would push several exit screens.
     */
    fun exitFlow() {
        // The exit dialog is shown only when it is not already on the back stack
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                controllerRegistryOf(this)
                    .openExit(OnboardingExitSourceScreen.FACE_CONSENT)
                    .buildTransaction("exit"),
            )
        }
    }

    /**
     * Returning true consumes the press, so the router does not pop this screen; otherwise the
     * base class decides.
     */
    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            exitFlow()
            true
        } else {
            super.handleBack()
        }
    }
}
