/*
 * Toolbar action handler that delegates to the view model controller's handleExit.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.facereco.documentreview.DocumentReviewViewModel

internal class ExitClickAction(private val viewModel: DocumentReviewViewModel) : () -> Unit {
    override fun invoke() = viewModel.controller.handleExit()
}
