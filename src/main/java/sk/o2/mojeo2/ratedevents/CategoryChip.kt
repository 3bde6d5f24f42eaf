/*
 * A filter chip that holds either one search filter or the no-filter choice, and whether it is
 * selected.
 */
package sk.o2.mojeo2.ratedevents

import sk.o2.mojeo2.base.RatedEventsSearchFilter

data class CategoryChip(
    val category: Category,
    val isSelected: Boolean,
) {

    sealed class Category {

        data class Filtered(
            val filter: RatedEventsSearchFilter,
        ) : Category()

        data object NoFilters : Category()
    }
}
