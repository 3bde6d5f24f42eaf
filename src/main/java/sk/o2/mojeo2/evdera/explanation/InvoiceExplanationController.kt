package sk.o2.mojeo2.evdera.explanation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.explanation.di.InvoiceExplanationControllerGraph

/**
 * Argument key for the fin doc ID; createViewModel fails if it is absent.
 */
private const val KEY_FIN_DOC_ID = "key.fin_doc_id"

/**
 * Serves as its own navigator and as the dialog listener, so both are passed as this.
 */
class InvoiceExplanationController(bundle: Bundle) :
    BaseComposeController<InvoiceExplanationControllerGraph, InvoiceExplanationViewModel>(
        bundle
    ), InvoiceExplanationNavigator, ExplanationFeedbackDialogController.Listener, Analytics.TracksScreenView {

    @Composable
    override fun renderScreen(model: InvoiceExplanationViewModel) {
        InvoiceExplanationScreen(model)
    }

    override fun goBack() {
        router.popController(this)
    }

    override fun showFeedbackOptions(options: List<ExplanationFeedBack>) {
        // The "feedback" tag lets showIfAbsent find a dialog already shown, so repeated requests
        // do not stack copies.
        router.showIfAbsent("feedback") { ExplanationFeedbackDialogController(options, this) }
    }

    override fun onFeedbackSubmitted(selectedFeedback: ExplanationFeedBack, comment: String?) {
        // The comment may be null; it is passed on unchanged.
        viewModel.feedbackSelected(selectedFeedback, comment)
    }

    override fun createViewModel(graph: InvoiceExplanationControllerGraph, tag: String): ViewModel {
        // A missing ID throws IllegalStateException at view model creation instead of loading an
        // empty explanation.
        return graph.invoiceExplanationViewModelFactory(
            evdeRaId = args.getString(KEY_FIN_DOC_ID)
                ?.let { EvdeRaId(it) } ?: error("EvdeRa ID not set."),
            navigator = this,
        )
    }

    override fun getParentGraphClass() = InvoiceExplanationControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        "Prehľad faktúry od AI",
    )
}
