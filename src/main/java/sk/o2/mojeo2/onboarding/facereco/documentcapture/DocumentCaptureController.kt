package sk.o2.mojeo2.onboarding.facereco.documentcapture

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.di.Graph
import sk.o2.conductor.SystemBarStyle
import sk.o2.facereco.documentcapture.DocumentCaptureNavigator
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewController

class DocumentCaptureController :
    BaseComposeController<DocumentCaptureControllerGraph, DocumentCaptureViewModel>(),
    DocumentCaptureNavigator {

    @Composable
    override fun renderScreen(model: DocumentCaptureViewModel) = renderContent(model)

    override fun createViewModel(graph: Graph, key: String?): DocumentCaptureViewModel {
        // The cast holds because getParentGraphClass returns DocumentCaptureControllerGraph, so
        // the graph passed in implements it.
        val viewModelFactory = (graph as DocumentCaptureControllerGraph).documentCaptureViewModelFactory
        return viewModelFactory.createViewModel(
            navigator = this,
        )
    }

    override val parentGraphClass: KClass<DocumentCaptureControllerGraph>
        get() = DocumentCaptureControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    @Composable
    fun renderContent(model: DocumentCaptureViewModel) = DocumentCaptureScreen(model)

    override fun openDocumentReview() = router.pushController(
        DocumentReviewController().toClipRectTransaction()
    )

    fun handleExit() {
        // The exit dialog is already on the back stack
        if (router.backstack.any { it.tag == "exit" }) return
        ApprovalsUtils.showOnboardingExitDialog(
            controllerRegistryOf(this),
            OnboardingExitSourceScreen.DOCUMENT_CAPTURE,
            "exit",
            router
        )
    }

    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick) {
            // Before Android 12, back always opens the exit dialog and counts as handled. Later
            // versions fall through to the default back handling.
            handleExit().let { true }
        } else {
            super.handleBack()
        }
    }
}
