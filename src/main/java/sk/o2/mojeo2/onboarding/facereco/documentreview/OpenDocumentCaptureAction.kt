/*
 * Rescan button handler: pushes a new DocumentCaptureController onto the view model controller's
 * router, using the transaction produced by toClipRectTransaction.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController

internal class OpenDocumentCaptureAction(private val viewModel: DocumentReviewViewModel) :
    () -> Unit {
    override fun invoke() =
        viewModel.controller.router.pushController(
            DocumentCaptureController().toClipRectTransaction(),
        )
}
