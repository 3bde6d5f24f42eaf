package sk.o2.mojeo2.businessmessages.list

import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel.State.Chip

/**
 * Example: with only A selected, clicking A deselects it; no category is then selected, so All
 * becomes selected. Clicking All deselects every category.
 */
internal inline fun BusinessMessagesViewModel.onFilterClick(
    clickedChip: Chip
) {
    // Ignore click on already selected All chip
    if (clickedChip is Chip.All && clickedChip.isSelected) return

    // All is rebuilt below, so only category chips are taken from the current state.
    val categories = state.value.filters.filterIsInstance<Chip.CategoryChip>()
    val updatedCategories = when (clickedChip) {
        // All chip is selected, set all category chips as not selected
        is Chip.All -> categories.map { it.copy(isSelected = false) }

        // Category chip is de/selected, update just this chip (others are unaffected)
        is Chip.CategoryChip -> categories.map {
            if (it.category == clickedChip.category) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
    }
    // All chip is selected when no category chip is selected
    val updatedAllChip = Chip.All(isSelected = updatedCategories.none { it.isSelected })
    val updatedChips = listOf(updatedAllChip) + updatedCategories

    // Logs the selection being applied, not the old one, as a comma-separated list of short names.
    analytics.trackEvent("notification_filter") {
        putString("filtered_notifications", updatedChips
            .filter { it.isSelected }
            .joinToString(", ", transform = Chip::shortName)
        )
    }

    updateState {
        copy(filters = updatedChips)
    }
}
