package sk.o2.mojeo2.multisim.order.categoryselection

import sk.o2.conductor.util.showIfAbsent

internal class CategorySelectionNextAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        val state = viewModel.mutableState.value
        // Drops repeated taps while a submission is in progress.
        if (state.isProcessing) return

        if (state.isPagerScrolledAtLeastOnce) {
            viewModel.submitSelectedCategory()
        } else {
            // Before any scroll, the current page's category is confirmed in a dialog; an
            // out-of-range index or a null title shows nothing.
            state.pages.getOrNull(state.selectedPage)?.title?.let { botTitle ->
                viewModel.controller.router.showIfAbsent(
                    "multi_sim_order_category_selection_confirmation",
                    CategorySelectionDialogFactory(botTitle, viewModel.controller)
                )
            }
        }
    }
}
