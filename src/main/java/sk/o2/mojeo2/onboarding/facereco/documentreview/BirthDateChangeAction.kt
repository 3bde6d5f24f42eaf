/*
 * Birth date edit handler, used only for Foreign forms: inside updateState,
 * DocumentReviewFieldUpdater(text, 2) is applied to the current state and cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class BirthDateChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(birthDate: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(birthDate, 2).invoke(this) as DocumentReviewViewModel.State }
    }
}
