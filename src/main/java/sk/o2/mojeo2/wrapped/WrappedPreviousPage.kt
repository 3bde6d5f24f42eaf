/*
 * Moves back one page once pages are loaded and logs the move with code 1; at index 0, or before
 * loading, it does nothing.
 */
package sk.o2.mojeo2.wrapped

import sk.o2.base.Success

class WrappedPreviousPage(private val viewModel: WrappedViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        val pages = (state.fetchSignal as? Success)?.value ?: return
        val index = state.currentIndex
        // Index 0 coerces back to 0, which equals the current index, so the first page logs
        // nothing.
        val newIndex = (index - 1).coerceAtLeast(0)
        if (index != newIndex) {
            viewModel.trackScreenEvent("year_review_progress", PageItemAnalyticsLogger(newIndex, 1, pages))
            viewModel.updateState { copy(currentIndex = newIndex) }
        }
    }
}
