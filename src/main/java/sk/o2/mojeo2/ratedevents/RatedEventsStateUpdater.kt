/*
 * Applies one stored value to a RatedEventsViewModel.State by copying the state with the field
 * picked by callIndex replaced, so all other fields keep their old values.
 */
package sk.o2.mojeo2.ratedevents

/**
 * State reducer that replaces a single property of [RatedEventsViewModel.State] with [value];
 * [callIndex] selects the property.
 */
class RatedEventsStateUpdater(
    val callIndex: Int,
    val value: Any?,
) : (RatedEventsViewModel.State) -> RatedEventsViewModel.State {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: RatedEventsViewModel.State): RatedEventsViewModel.State {
        return when (callIndex) {
            0 -> {
                state.copy(calendarRange = value as CalendarRange)
            }

            1 -> {
                state.copy(categoryChips = value as List<CategoryChip>)
            }

            2 -> {
                state.copy(query = value as String)
            }

            else -> {
                // Every index other than 0, 1 or 2, negatives included, lands here and expects an
                // Items value.
                state.copy(items = value as Items)
            }
        }
    }
}
