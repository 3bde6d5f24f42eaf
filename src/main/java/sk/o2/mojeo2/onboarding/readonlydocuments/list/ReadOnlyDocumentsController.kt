/*
 * Hosts the read-only documents list as a Compose controller. createViewModel builds the view
 * model from the graph's factory fields and passes this controller in. renderScreen then draws
 * ReadOnlyDocumentsScreen with that view model. handleBack pushes an onboarding exit screen when
 * shouldShowExitDialogOnBackClick allows it, and otherwise falls back to the default back
 * handling.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.readonlydocuments.list.di.ReadOnlyDocumentsControllerGraph

class ReadOnlyDocumentsController :
    BaseComposeController<ReadOnlyDocumentsControllerGraph, ReadOnlyDocumentsViewModel>(),
    ContractPrepaidDocumentsNavigator {

    @Composable
    override fun ReadOnlyDocumentsViewModel.renderScreen() {
        ReadOnlyDocumentsScreen(this)
    }

    /**
     * savedState is ignored; every dependency comes from the graph's factory, and controller =
     * this lets the view model call back into this controller.
     */
    override fun createViewModel(graph: ReadOnlyDocumentsControllerGraph, savedState: String?): ReadOnlyDocumentsViewModel {
        val dependencies = graph.readOnlyDocumentsViewModelFactory

        return ReadOnlyDocumentsViewModel(
            dispatcherProvider = dependencies.dispatcherProvider,
            onboardingStateRepository = dependencies.onboardingStateRepository,
            controller = this,
            repository = dependencies.readOnlyDocumentRepository,
            logger = dependencies.logger,
        )
    }

    override val parentGraphClass: KClass<ReadOnlyDocumentsControllerGraph>
        get() = ReadOnlyDocumentsControllerGraph::class

    /**
     * Returning true marks the back press as handled, so the default handling does not pop this
     * screen.
     */
    override fun handleBack(): Boolean {
        if (shouldShowExitDialogOnBackClick()) {
            showExit()
            return true
        }
        return super.handleBack()
    }

    fun showExit() {
        // Shows the exit dialog only when it is not already on the back stack.
        if (router.backstack.none { it.tag() == "exit" }) {
            // The transaction is tagged "exit", the same tag the check above looks for, so
            // repeated back presses push at most one exit screen.
            router.pushController(
                controllerRegistryOf(this)
                    .openExit(OnboardingExitSourceScreen.DIGITAL_SIGNATURE)
                    .buildTransaction("exit"),
            )
        }
    }
}
