package sk.o2.mojeo2.onboarding.readonlydocuments.list

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.approvals.db.ApprovalsUtils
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

    override fun createViewModel(graph: ReadOnlyDocumentsControllerGraph, tag: String?): ReadOnlyDocumentsViewModel {
        val dependencies = graph.readOnlyDocumentsViewModelFactory

        // The controller passes itself as navigator, which lets handleBack reach this controller
        // through the view model.
        return ReadOnlyDocumentsViewModel(
            dispatcherProvider = dependencies.dispatcherProvider,
            onboardingStateRepository = dependencies.onboardingStateRepository,
            navigator = this,
            readOnlyDocumentRepository = dependencies.readOnlyDocumentRepository,
            logger = dependencies.analyticsLogger,
        )
    }

    override val parentGraphClass: KClass<ReadOnlyDocumentsControllerGraph>
        get() = ReadOnlyDocumentsControllerGraph::class

    override fun handleBack(): Boolean {
        if (shouldShowExitDialogOnBackClick()) {
            // This is this controller, set in createViewModel. Its router owns the back stack
            // checked below.
            val controller = viewModel.navigator
            val router = controller.router
            // Shows the exit dialog only when it is not already on the back stack.
            if (router.backstack.none { it.tag() == "exit" }) {
                // Uses the same "exit" tag as the check above, so a later press finds the dialog
                // and skips pushing another.
                ApprovalsUtils.showOnboardingExitDialog(
                    controllerRegistryOf(controller),
                    OnboardingExitSourceScreen.CONTRACT_SIGNATURE,
                    "exit",
                    router,
                )
            }
            // Back is consumed even when the dialog is already open, so a repeated press never
            // reaches the default handling.
            return true
        }
        return super.handleBack()
    }
}
