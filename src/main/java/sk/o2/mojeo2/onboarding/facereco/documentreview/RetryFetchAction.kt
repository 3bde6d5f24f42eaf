/*
 * Retry handler given to animatedSignalContent; it calls the view model's fetchReview.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class RetryFetchAction(private val viewModel: DocumentReviewViewModel) : () -> Unit {
    override fun invoke() = viewModel.fetchReview()
}
