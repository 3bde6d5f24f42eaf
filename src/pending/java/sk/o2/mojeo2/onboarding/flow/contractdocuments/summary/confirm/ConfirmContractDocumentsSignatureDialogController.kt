package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm

import androidx.compose.runtime.Composable
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di.ConfirmContractDocumentsSignatureDialogControllerGraph
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di.ConfirmContractDocumentsSignatureViewModelFactory

/**
 * Also serves as its own navigator, and createViewModel hands this instance to the view model as
 * dialogController.
 */
class ConfirmContractDocumentsSignatureDialogController : BaseComposeBottomSheetController<ConfirmContractDocumentsSignatureDialogControllerGraph, ConfirmContractDocumentsSignatureViewModel>(),
    ConfirmContractDocumentsSignatureNavigator {

    @Composable
    override fun ConfirmContractDocumentsSignatureViewModel.renderScreen() {
        Content(this)
    }

    /**
     * The cast throws if the graph is not the type that graphClass returns. The view model is
     * built by hand because it needs this controller.
     */
    override fun createViewModel(graph: Graph, key: String?): ConfirmContractDocumentsSignatureViewModel {
        val factory: ConfirmContractDocumentsSignatureViewModelFactory =
            (graph as ConfirmContractDocumentsSignatureDialogControllerGraph).confirmContractDocumentsSignatureViewModelFactory
        return ConfirmContractDocumentsSignatureViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            logger = factory.logger,
            dialogController = this,
        )
    }

    override fun graphClass() = ConfirmContractDocumentsSignatureDialogControllerGraph::class

    @Composable
    fun Content(model: ConfirmContractDocumentsSignatureViewModel) {
        ConfirmContractDocumentsSignatureScreen(model)
    }

    /**
     * The target controller implements this to receive the dialog text when the dialog is clicked.
     */
    interface Listener {
        fun onEvent(event: String)
    }
}
