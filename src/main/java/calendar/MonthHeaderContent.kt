/*
 * Renders a month's header by passing the month, the text style and both colours to MonthHeader.
 */
package calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.kizitonwose.calendar.core.CalendarMonth

import sk.o2.daterangepicker.MonthHeader

@Composable
fun ColumnScope.MonthHeaderContent(
  month: CalendarMonth,
  textStyle: TextStyle,
  titleColor: Color,
  subtitleColor: Color,
) {
  // The single textStyle becomes MonthHeader's titleStyle. The subtitle colour is passed on, but
  // no style is given for the subtitle.
  MonthHeader(
    month = month,
    titleStyle = textStyle,
    titleColor = titleColor,
    subtitleColor = subtitleColor,
  )
}
