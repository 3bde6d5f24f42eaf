/*
 * Turns the repository's documents and the selected categories into the category chips and a flat
 * list of rows, where each month title is followed by that month's document rows.
 */
package sk.o2.mojeo2.documents.ui

import sk.o2.formatter.monthNameSlovak
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.Document as DomainDocument

fun DocsItemMapper(
    documents: List<DomainDocument>,
    appliedFilters: Set<DocumentCategory>
): Pair<List<DocumentItem>, Set<CategoryChip>> {
    if (documents.isEmpty()) {
        return emptyList<DocumentItem>() to emptySet()
    }
    val items = mutableListOf<DocumentItem>()
    val categories = documents.groupBy { it.category }.keys
    val categoryChips = mutableSetOf<CategoryChip>()
    // Chips are only offered when there is more than one category to pick from
    if (categories.size > 1) {
        // The ALL chip counts as selected exactly when no filter is applied.
        categoryChips.add(CategoryChip(DocumentCategory.ALL, appliedFilters.isEmpty()))
        for (category in categories) {
            categoryChips.add(CategoryChip(category, appliedFilters.contains(category)))
        }
    }
    val filteredDocuments = documents.filter {
        // An empty filter set keeps every document.
        if (appliedFilters.isNotEmpty()) appliedFilters.contains(it.category) else true
    }
    // Two documents from the same month and year share one label, and groupBy keeps first-seen
    // order, so titles follow the incoming document order rather than being sorted.
    val documentsByMonth = filteredDocuments.groupBy {
        "${monthNameSlovak(it.timestamp.toLocalDateTime().month)} ${it.timestamp.toLocalDateTime().year}"
    }
    for ((title, monthDocuments) in documentsByMonth) {
        items.add(Title(title))
        items.addAll(monthDocuments.map { Document(it.id, it.name, it.category.value) })
    }
    return items to categoryChips
}
