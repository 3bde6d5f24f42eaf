/*
 * Moves to the next page once pages are loaded and logs the move with code 0; on the last page, or
 * before loading, nothing happens.
 */
package sk.o2.mojeo2.wrapped

import sk.o2.base.Success

class WrappedNextPage(private val viewModel: WrappedViewModel) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        val pages = (state.fetchSignal as? Success)?.value ?: return
        val index = state.currentIndex
        // With 5 pages at index 4, newIndex stays 4, so nothing is logged and state is left
        // unchanged.
        val newIndex = (index + 1).coerceAtMost(pages.lastIndex)
        if (index != newIndex) {
            viewModel.trackScreenEvent("year_review_progress", PageItemAnalyticsLogger(newIndex, 0, pages))
            viewModel.updateState { copy(currentIndex = newIndex) }
        }
    }
}
