/*
 * Street number edit handler: inside updateState, DocumentReviewFieldUpdater(text, 19) is applied
 * to the current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class StreetNumberChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(streetNumber: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(streetNumber, 19).invoke(this) as DocumentReviewViewModel.State }
    }
}
