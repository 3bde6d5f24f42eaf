package sk.o2.mojeo2.multisim.order.categoryselection

internal class CategorySelectionPageChangeAction(
    private val viewModel: MultiSimOrderCategorySelectionViewModel,
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        // The pager also reports its first page when it is first shown; only a move to another
        // page marks it scrolled.
        viewModel.updateState { copy(selectedPage = page, isPagerScrolledAtLeastOnce = isPagerScrolledAtLeastOnce || page != selectedPage) }
    }
}
