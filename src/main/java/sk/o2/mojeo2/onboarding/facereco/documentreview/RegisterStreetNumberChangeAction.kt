/*
 * Register street number edit handler: inside updateState, DocumentReviewFieldUpdater(text, 0) is
 * applied to the current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class RegisterStreetNumberChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(registerStreetNumber: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(registerStreetNumber, 0).invoke(this) as DocumentReviewViewModel.State }
    }
}
