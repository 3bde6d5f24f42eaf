/*
 * City edit handler: inside updateState, DocumentReviewFieldUpdater(text, 21) is applied to the
 * current state and the result cast back to State.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewFieldUpdater
import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class CityChangeAction(private val viewModel: DocumentReviewViewModel) : (String) -> Unit {

    override fun invoke(city: String) {
        viewModel.updateState { DocumentReviewFieldUpdater(city, 21).invoke(this) as DocumentReviewViewModel.State }
    }
}
