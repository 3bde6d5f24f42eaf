/*
 * Turns a chip into its label by picking a string resource and resolving it through Texts.get.
 */
package sk.o2.mojeo2.ratedevents

import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.text.Texts

/**
 * The text of a filter chip: "all" for NoFilters, else the name of its filter.
 */
val CategoryChip.label: String
    get() = Texts.get(
        when (val category = category) {
            CategoryChip.Category.NoFilters -> R.string.rated_events_filter_all
            is CategoryChip.Category.Filtered -> when (category.filter) {
                // There is no else branch, so every filter value must be listed here, and adding a
                // value to the enum breaks compilation until it gets a label.
                RatedEventsSearchFilter.CALLS -> R.string.rated_events_filter_calls
                RatedEventsSearchFilter.MESSAGES -> R.string.rated_events_filter_messages
                RatedEventsSearchFilter.DATA -> R.string.rated_events_filter_data
                RatedEventsSearchFilter.OTHER -> R.string.rated_events_filter_other
                RatedEventsSearchFilter.PAID -> R.string.rated_events_filter_paid
            }
        },
    )
