/*
 * Handles the Next button. Taps are ignored while processing. A user who has swiped the pager
 * submits the selected category at once, and one who has not swiped yet first gets a confirmation
 * dialog naming the current page.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.text.Texts

internal class CategorySelectionNextAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        val state = viewModel.state.value
        if (state.isProcessing) return

        if (state.isPagerScrolledAtLeastOnce) {
            viewModel.submitSelectedCategory()
        } else {
            // For example, on first display with selectedPage 0, the dialog title is formatted
            // with page 0's title. If pages is still empty, getOrNull gives null and nothing is
            // shown.
            state.pages.getOrNull(state.selectedPage)?.title?.let { botTitle ->
                viewModel.controller.router.showIfAbsent("multi_sim_order_category_selection_confirmation") {
                    SimpleDialogController<MultiSimOrderCategorySelectionController>(
                        id = 1,
                        title = Texts.formatOneArg(2131888195, botTitle),
                        message = Texts.resource(2131888194),
                        primaryButton = Texts.resource(2131888501),
                        error = false,
                        cancelable = true,
                        target = viewModel.controller,
                    )
                }
            }
        }
    }
}
