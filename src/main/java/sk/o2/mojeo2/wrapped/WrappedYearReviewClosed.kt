/*
 * Closes the year review by popping the controller from its router, first logging the current page
 * with code 2 when pages are loaded.
 */
package sk.o2.mojeo2.wrapped

import sk.o2.base.Success

class WrappedYearReviewClosed(private val viewModel: WrappedViewModel) : () -> Unit {
    override fun invoke() {
        // State and tracking come from the controller's own view model, not from the one this
        // handler holds.
        val controller = viewModel.controller
        val model = controller.viewModel
        val state = model.state.value
        val pages = (state.fetchSignal as? Success)?.value
        if (pages != null) {
            model.trackScreenEvent(
                "year_review_closed",
                PageItemAnalyticsLogger(state.currentIndex, 2, pages),
            )
        }
        // Pops even when pages never loaded, so closing also works before loading finishes.
        controller.router.popController(controller)
    }
}
