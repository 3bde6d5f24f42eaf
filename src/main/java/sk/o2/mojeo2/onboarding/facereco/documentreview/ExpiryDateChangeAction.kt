/*
 * Expiry date edit handler: inside updateState, DocumentReviewFieldUpdater(text, 16) is applied to
 * the current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class ExpiryDateChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(expiryDate: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(expiryDate, 16).invoke(this) as DocumentReviewViewModel.State }
    }
}
