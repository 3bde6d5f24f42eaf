/*
 * Renders one calendar day cell by passing the range bounds, the selected date, the colours and
 * the enabled flag through to DayCell. Clicks are reported through onDayClick with the
 * CalendarDay.
 */
package calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.kizitonwose.calendar.core.CalendarDay

import java.time.LocalDate

import sk.o2.daterangepicker.DayCell

@Composable
fun BoxScope.DayCellContent(
  day: CalendarDay,
  rangeStart: LocalDate?,
  rangeEnd: LocalDate?,
  selectedDate: LocalDate?,
  textStyle: TextStyle,
  selectedColor: Color,
  rangeColor: Color,
  todayColor: Color,
  outsideColor: Color,
  disabledColor: Color,
  isEnabled: Boolean,
  onDayClick: (CalendarDay) -> Unit,
) {
  // The parameters map one to one onto DayCell's, with only their names changed, such as isEnabled
  // to enabled and rangeStart to rangeStartDay.
  DayCell(
    day = day,
    rangeStartDay = rangeStart,
    rangeEndDay = rangeEnd,
    selectedDay = selectedDate,
    textStyle = textStyle,
    selectedColor = selectedColor,
    rangeColor = rangeColor,
    todayColor = todayColor,
    outsideColor = outsideColor,
    disabledColor = disabledColor,
    enabled = isEnabled,
    onDaySelected = { onDayClick(day) }, // DayCell reports day.date; this wrapper hands on the day itself
  )
}
