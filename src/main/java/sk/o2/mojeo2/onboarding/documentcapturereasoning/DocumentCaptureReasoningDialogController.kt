/*
 * Shows the document-capture reasoning screen as a bottom sheet. The show-all-sections flag is
 * written into the controller's Bundle. The base class exposes that Bundle as args, and
 * createViewModel reads the flag back to build the view model, which renderScreen hands to
 * DocumentCaptureReasoningScreen.
 */
package sk.o2.mojeo2.onboarding.documentcapturereasoning

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.documentcapturereasoning.di.DocumentCaptureReasoningDialogControllerGraph

private const val KEY_SHOW_ALL_SECTIONS = "key.show_all_sections"

class DocumentCaptureReasoningDialogController :
    BaseComposeBottomSheetController<DocumentCaptureReasoningDialogControllerGraph, DocumentCaptureReasoningViewModel>,
    DocumentCaptureReasoningNavigator {

    /**
     * The Boolean constructor below funnels into this one, so the flag lives only in the Bundle.
     */
    constructor(bundle: Bundle) : super(bundle)

    constructor(showAllSections: Boolean)
        : this(Bundle().apply { putBoolean(KEY_SHOW_ALL_SECTIONS, showAllSections) })

    @Composable
    override fun DocumentCaptureReasoningViewModel.renderScreen() {
        DocumentCaptureReasoningScreen(this)
    }

    override val parentGraphClass = DocumentCaptureReasoningDialogControllerGraph::class

    /**
     * savedState is not used. When the Bundle lacks the key, for example if it was built without
     * the Boolean constructor, all sections are shown.
     */
    override fun createViewModel(graph: DocumentCaptureReasoningDialogControllerGraph, savedState: String?) = graph
        .documentCaptureReasoningViewModelFactory
        .createViewModel(
            this,
            args.getBoolean(KEY_SHOW_ALL_SECTIONS, true), // By default show
        )
}
