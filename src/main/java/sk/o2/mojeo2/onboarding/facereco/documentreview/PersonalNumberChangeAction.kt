/*
 * Personal number edit handler, used only for Slovak forms: inside updateState,
 * DocumentReviewFieldUpdater(text, 17) is applied to the current state and cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class PersonalNumberChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(personalNumber: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(personalNumber, 17).invoke(this) as DocumentReviewViewModel.State }
    }
}
