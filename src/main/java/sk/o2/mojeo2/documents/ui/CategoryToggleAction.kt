/*
 * Handles a tap on a category chip by computing the new set of applied filters, reporting it to
 * analytics and saving it in the state, where an empty set shows everything.
 */
package sk.o2.mojeo2.documents.ui

import sk.o2.mojeo2.documents.DocumentCategory

internal fun DocsViewModel.onCategoryClick(category: DocumentCategory) {
    val value = state.value

    val newFilters: Set<DocumentCategory> = if (category == DocumentCategory.ALL) {
        // "All" is not a filter, it clears every applied filter
        emptySet()
    } else {
        val chips = value.categoryChips
        val available: Set<DocumentCategory> = if (!chips.isNullOrEmpty()) {
            // Gives the chip categories without ALL, in chip order, so they can be compared with
            // the applied set.
            chips.filter { it.category != DocumentCategory.ALL }.mapTo(LinkedHashSet()) { it.category }
        } else {
            emptySet()
        }
        val toggled = value.appliedFilters.toMutableSet()
        if (toggled.contains(category)) {
            toggled.remove(category)
        } else {
            toggled.add(category)
        }
        // Selecting every available category falls back to showing all
        if (available.size > 1 && toggled == available) emptySet() else toggled
    }
    analytics.trackEvent("document_filter") { FilterStateUpdate(0, newFilters)(this) }
    updateState { copy(appliedFilters = newFilters) }
}
