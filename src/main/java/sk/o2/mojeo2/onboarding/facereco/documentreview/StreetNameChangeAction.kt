/*
 * Street name edit handler: inside updateState, DocumentReviewFieldUpdater(text, 20) is applied to
 * the current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class StreetNameChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(streetName: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(streetName, 20).invoke(this) as DocumentReviewViewModel.State }
    }
}
