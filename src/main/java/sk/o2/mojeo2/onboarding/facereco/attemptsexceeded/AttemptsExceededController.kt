/*
 * Hosts the screen shown when face recognition attempts run out, as a Compose controller with a
 * dark status bar. parentGraphClass names the graph type, and createViewModel builds the view
 * model from that graph's factory. It also passes in two things only the controller can provide:
 * an intent helper and the controller itself. renderScreen draws AttemptsExceededScreen for that
 * view model. Back presses either open the exit screen or use the default handling, depending on
 * shouldShowExitDialogOnBackClick.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import android.content.Intent
import android.net.Uri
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
        parentGraph: AttemptsExceededControllerGraph,
        savedState: String?,
    ): AttemptsExceededViewModel {
        val factory = parentGraph.attemptsExceededViewModelFactory
        return AttemptsExceededViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            urlDao = factory.urlDao,
            controllerIntentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            analyticsLogger = factory.analyticsLogger,
            controller = this,
        )
    }

    @Composable
    override fun AttemptsExceededViewModel.renderScreen() {
        AttemptsExceededScreen(viewModel = this)
    }

    // Pushes the exit screen unless it is already in the backstack
    fun navigateToExit() {
        val currentBackstack = router.backstack
        // Both branches push the same transaction; the empty case only skips the tag scan.
        if (currentBackstack.isEmpty()) {
            router.pushController(controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.FACE_CAPTURE).buildTransaction("exit"))
        } else {
            // The tag compared here must match the "exit" tag given to buildTransaction, or
            // repeated taps would stack several exit screens.
            val exists = currentBackstack.any { it.tag() == "exit" }
            if (!exists) {
                router.pushController(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.FACE_CAPTURE).buildTransaction("exit")
                )
            }
        }
    }

    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick())
            // navigateToExit returns Unit, so let turns the call into true, marking the back press
            // as consumed.
            navigateToExit().let { true }
        else
            super.handleBack()
    }
}
