/*
 * Returns a copy of the picker State with both selection bounds replaced by the stored start and
 * end dates.
 */
package calendar

import java.time.LocalDate

import sk.o2.daterangepicker.DateRangePickerDialogViewModel.State

internal class DateRangeStateReducer(
  val startDate: LocalDate,
  val endDate: LocalDate,
  val kind: Int,
) : (State) -> State {

  override fun invoke(state: State): State = when (kind) {
    // Both branches produce the same copy, so any kind value gives this result.
    0 -> state.copy(selectionStart = startDate, selectionEnd = endDate)
    else -> state.copy(selectionStart = startDate, selectionEnd = endDate)
  }
}
