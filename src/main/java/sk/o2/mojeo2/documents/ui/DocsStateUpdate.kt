/*
 * Builds a state reducer whose mode is fixed by the constructor used: list mode replaces items and
 * chips, while unseen mode removes one id from a given unseen set.
 */
package sk.o2.mojeo2.documents.ui

import sk.o2.mojeo2.documents.DocumentId

class DocsStateUpdate : (DocsViewModel.State) -> DocsViewModel.State {

    private val unseenIds: Set<DocumentId>?
    private val id: DocumentId?
    private val categoryChips: Set<CategoryChip>?
    private val items: List<DocumentItem>?

    constructor(items: List<DocumentItem>, categoryChips: Set<CategoryChip>?) {
        this.items = items
        this.categoryChips = categoryChips
        this.unseenIds = null
        this.id = null
    }

    constructor(unseenIds: Set<DocumentId>, id: DocumentId) {
        this.items = null
        this.categoryChips = null
        this.unseenIds = unseenIds
        this.id = id
    }

    // Either replaces the list content or removes a single id from the unseen ones
    override fun invoke(state: DocsViewModel.State): DocsViewModel.State =
        if (items != null) {
            state.copy(
                    items = items,
                    categoryChips = categoryChips
            )
        } else {
            // Subtracts from the set passed in, not from state.unseenIds, so the result is that
            // set minus id; both !! hold because the second constructor sets both fields.
            state.copy(unseenIds = unseenIds!!.minus(id!!))
        }
}
