/*
 * Confirm-button handler that forwards the tap to the view model's continueClicked.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class ContinueClickAction(private val viewModel: DocumentReviewViewModel) : () -> Unit {
    override fun invoke() = viewModel.continueClicked()
}
