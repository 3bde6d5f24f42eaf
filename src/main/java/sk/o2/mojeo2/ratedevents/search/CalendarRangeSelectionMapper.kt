/*
 * Returns a mapper that keeps an existing calendar range's total and replaces its selection with
 * the fixed start and end, passing null through unchanged.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.mojeo2.ratedevents.CalendarRange

class CalendarRangeSelectionMapper(@field:JvmField val selectionStart: Long,
    @field:JvmField val selectionEnd: Long) : (CalendarRange?) -> CalendarRange? {
  override fun invoke(oldValue: CalendarRange?): CalendarRange? = oldValue?.let {
    val newSelection = CalendarRange.Selection(selectionStart, selectionEnd)
    CalendarRange(newSelection, oldValue.total)
  }
}
