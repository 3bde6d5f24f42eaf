/*
 * Surname edit handler: inside updateState, DocumentReviewFieldUpdater(text, 18) is applied to the
 * current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class SurnameChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(surname: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(surname, 18).invoke(this) as DocumentReviewViewModel.State }
    }
}
