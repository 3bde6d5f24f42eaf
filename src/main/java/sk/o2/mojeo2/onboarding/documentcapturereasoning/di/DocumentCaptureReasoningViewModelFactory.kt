package sk.o2.mojeo2.onboarding.documentcapturereasoning.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningDialogController
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningViewModel

@AssistedFactory
interface DocumentCaptureReasoningViewModelFactory {
    /**
     * Metro generates the implementation. The controller and the show-all-sections flag are supplied per
     * call, and everything else comes from the graph.
     */
    fun createViewModel(
        dialogController: DocumentCaptureReasoningDialogController,
        showAllSections: Boolean
    ): DocumentCaptureReasoningViewModel
}
