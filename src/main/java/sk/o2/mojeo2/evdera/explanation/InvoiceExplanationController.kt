/*
 * Hosts the AI invoice explanation screen: it builds the view model from the document ID in its
 * arguments, renders the Compose screen, and serves as the view model's navigator. Feedback goes
 * out through a dialog controller. It comes back via the Listener callback, which forwards the
 * chosen option and the currently shown text to the view model.
 */
package sk.o2.mojeo2.evdera.explanation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import kotlinx.serialization.builtins.ListSerializer
import sk.o2.base.android.putSerializable
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.explanation.di.InvoiceExplanationControllerGraph

/**
 * Argument key for the document ID; createViewModel fails if it is absent.
 */
private const val KEY_FIN_DOC_ID = "key.fin_doc_id"

class InvoiceExplanationController(bundle: Bundle) :
    BaseComposeController<InvoiceExplanationControllerGraph, InvoiceExplanationViewModel>(
        bundle
    ), InvoiceExplanationNavigator, ExplanationFeedbackDialogController.Listener, Analytics.TracksScreenView {

    @Composable
    override fun InvoiceExplanationViewModel.renderScreen() {
        InvoiceExplanationScreen(this)
    }

    override fun goBack() {
        router.popController(this)
    }

    override fun showFeedbackOptions(options: List<ExplanationFeedBack>) {
        router.showIfAbsent("feedback") {
            // The options are serialized into the dialog's bundle, and targetController points
            // back here so the dialog can report through onFeedbackSubmitted.
            ExplanationFeedbackDialogController(
                Bundle().apply { putSerializable(KEY_FEEDBACK, ListSerializer(ExplanationFeedBack.serializer()), options) },
            ).also { it.targetController = this }
        }
    }

    override fun onFeedbackSubmitted(selectedFeedback: ExplanationFeedBack, comment: String) {
        // The feedback is sent with the explanation it rates.
        viewModel.feedbackSelected(selectedFeedback, viewModel.state.value.text, comment)
    }

    override fun createViewModel(parentGraph: InvoiceExplanationControllerGraph, savedState: String?): InvoiceExplanationViewModel {
        val factory = parentGraph.invoiceExplanationViewModelFactory
        return InvoiceExplanationViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            docId = args.getString(KEY_FIN_DOC_ID)
                ?.let { EvdeRaId(it) } ?: error("EvdeRa ID not set."),
            controller = this,
            finDocsRepository = factory.finDocsRepository,
            configDao = factory.configDao,
        )
    }

    override val parentGraphClass = InvoiceExplanationControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Prehľad faktúry od AI",
    )
}
