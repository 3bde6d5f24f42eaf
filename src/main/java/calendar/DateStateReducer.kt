/*
 * Sets one selection bound of a picker State to the stored date, with kind choosing which bound
 * changes.
 */
package calendar

import java.time.LocalDate

import sk.o2.daterangepicker.DateRangePickerDialogViewModel.State

internal class DateStateReducer(
  val date: LocalDate,
  val kind: Int,
) : (State) -> State {

  /**
   * Kinds 0 and 3 set the start, and 1 and 2 set the end. Any other kind sets the start and clears
   * the end.
   */
  override fun invoke(state: State): State = when (kind) {
    0 -> state.copy(selectionStart = date)
    1 -> state.copy(selectionEnd = date)
    2 -> state.copy(selectionEnd = date)
    3 -> state.copy(selectionStart = date)
    else -> state.copy(selectionStart = date, selectionEnd = null)
  }
}
