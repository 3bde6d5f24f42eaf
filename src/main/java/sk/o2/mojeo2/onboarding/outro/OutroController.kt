/*
 * Runs the outro onboarding screen as a Compose controller. createViewModel builds an
 * OutroViewModel from the dependencies on the graph's factory. renderScreen hands that model to
 * OutroScreen through renderContent. The base class receives the graph type and a dark status bar
 * through overrides. showError sends failures to the user as an error dialog tagged "error".
 */
package sk.o2.mojeo2.onboarding.outro

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.onboarding.outro.di.OutroControllerGraph

class OutroController : BaseComposeController<OutroControllerGraph, OutroViewModel>(),
    OutroNavigator {

    @Composable
    override fun OutroViewModel.renderScreen() {
        renderContent(this)
    }

    override fun createViewModel(graph: OutroControllerGraph, savedState: String?): OutroViewModel {
        val factory = graph.outroViewModelFactory
        // The view model gets this controller twice: once directly, and once inside a
        // ControllerIntentHelper. The helper's lambda ignores its first argument and makes an
        // ACTION_VIEW intent from the URL string.
        return OutroViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            controller = this,
            onboardingStateRepository = factory.onboardingStateRepository,
            onboardingAuthRepository = factory.onboardingAuthRepository,
            urlDao = factory.urlDao,
            esimPurchaseActivator = factory.esimPurchaseActivator,
            trackedOrderDao = factory.trackedOrderDao,
            clipboardHelper = factory.clipboardHelper,
            controllerIntentHelper = ControllerIntentHelper(this) { _, url -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)) },
            logger = factory.logger,
            ecommerceLogger = factory.ecommerceLogger,
        )
    }

    override val parentGraphClass: KClass<OutroControllerGraph>
        get() = OutroControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    @Composable
    fun renderContent(model: OutroViewModel) {
        OutroScreen(model)
    }

    // Pushes the error dialog only when none is already on the back stack.
    fun showError(details: ErrorDetails) {
        if (router.backstack.none { it.tag() == "error" }) {
            // The transaction carries the tag "error", which is the tag the check above looks for.
            // So if two errors arrive in a row, the first pushes a dialog and the second finds it
            // and pushes nothing.
            router.pushController(
                fromErrorDetails(details, this).buildTransaction("error"),
            )
        }
    }
}
