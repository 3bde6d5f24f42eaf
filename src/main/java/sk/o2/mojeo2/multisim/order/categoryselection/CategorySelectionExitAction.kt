/*
 * Asks the view model's controller to show its exit dialog when invoked.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

internal class CategorySelectionExitAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.controller.showExitDialog()
    }
}
