package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.SystemBarStyle
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.di.AttemptsExceededControllerGraph

public class AttemptsExceededController :
    BaseComposeController<AttemptsExceededControllerGraph, AttemptsExceededViewModel>(),
    AttemptsExceededNavigator {

    override val statusBarStyle: SystemBarStyle = SystemBarStyle.DARK

    override val parentGraphClass: KClass<AttemptsExceededControllerGraph>
        get() = AttemptsExceededControllerGraph::class

    override fun createViewModel(
        graph: Graph,
        cacheKey: String?,
    ): ViewModel {
        // The cast relies on the graph matching getParentGraphClass; any other graph throws
        // ClassCastException.
        val factory = (graph as AttemptsExceededControllerGraph).attemptsExceededViewModelFactory
        return factory.create(
            controller = this,
            controllerIntentHelper = ControllerIntentHelper(this),
        )
    }

    @Composable
    override fun RenderScreen(viewModel: AttemptsExceededViewModel) {
        AttemptsExceededScreen(viewModel = viewModel)
    }

    // Pushes the exit screen unless it is already in the backstack
    fun navigateToExit() {
        // Back and close can both fire repeatedly, so the "exit" tag check keeps a second exit
        // screen off the stack.
        val currentBackstack = router.backstack
        // An empty backstack has no tag to match, so it always pushes.
        if (currentBackstack.isEmpty()) {
            ApprovalsUtils.pushScreen(controllerRegistryOf(this), OnboardingExitSourceScreen.FACE_CAPTURE, "exit", router)
        } else {
            val exists = currentBackstack.any { it.tag() == "exit" }
            if (!exists) {
                ApprovalsUtils.pushScreen(
                    controllerRegistryOf(this),
                    OnboardingExitSourceScreen.FACE_CAPTURE,
                    "exit",
                    router,
                )
            }
        }
    }

    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick())
            // Returns true after pushing, so the router treats the back press as handled and never
            // pops this screen.
            navigateToExit().let { true }
        else
            super.handleBack()
    }
}
