package sk.o2.mojeo2.multisim.order.categoryselection

internal class CategorySelectionPageChangeAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        // Stores only the index; isPagerScrolledAtLeastOnce is left unchanged.
        viewModel.updateState { copy(selectedPage = page) }
    }
}
