/*
 * Zip code edit handler: inside updateState, DocumentReviewFieldUpdater(text, 15) is applied to
 * the current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class ZipCodeChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(zipCode: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(zipCode, 15).invoke(this) as DocumentReviewViewModel.State }
    }
}
