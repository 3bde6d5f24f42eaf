/*
 * Closes the category selection screen through the view model's controller when invoked.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

internal class CategorySelectionCloseAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.controller.closeScreen()
    }
}
