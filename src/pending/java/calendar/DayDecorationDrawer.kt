/*
 * Draws the background decoration of one calendar day cell as a DrawScope function. The decoration
 * depends on the day's position and on how the stored dates compare. For dates in the current
 * month, it draws a selected background, a range fill, a focus outline or the range-end
 * decoration. For in- and out-dates that belong to neighbouring months, it fills the cell only
 * when the range crosses a month boundary. Each drawing is inset vertically by strokeWidth.
 */
package calendar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth

import java.time.LocalDate

import sk.o2.daterangepicker.drawDayBackground
import sk.o2.daterangepicker.drawRangeDecoration

class DayDecorationDrawer(
  val strokeWidth: Float,
  val day: CalendarDay,
  val isSelected: Boolean,
  val color: Color,
  val rangeColor: Color,
  val date: LocalDate?,
  val isStart: Boolean,
  val isEnd: Boolean,
  val rangeStart: LocalDate?,
  val rangeEnd: LocalDate,
  val focusDate: LocalDate?,
  val borderWidth: Float,
) : Function1<DrawScope, Unit> {

  override fun invoke(drawScope: DrawScope) {
    with(receiver = drawScope) {
      // Insetting only vertically keeps range fills edge to edge across neighbouring cells while
      // leaving a gap between rows.
      inset(horizontal = 0f, vertical = strokeWidth) {
        when (day.position) {
          DayPosition.MonthDate -> {
            if (isSelected) {
              // Selected date style.
              drawDayBackground(
                drawScope = this,
                color = color,
                rangeColor = rangeColor,
                strokeWidth = strokeWidth,
                date = date,
                isStart = isStart,
              )
            } else if (!isEnd) {
              // Range style.
              if (rangeStart != null && date != null && rangeEnd > rangeStart && rangeEnd < date) {
                drawRect(color = color)
              } else if (rangeEnd == focusDate) {
                // The extra horizontal inset keeps the oval outline inside the cell's width.
                inset(horizontal = strokeWidth, vertical = 0f) {
                  drawOval(
                    color = rangeColor,
                    style = Stroke(width = borderWidth),
                  )
                }
              }
            } else {
              drawRangeDecoration(
                drawScope = this,
                color = color,
                rangeColor = rangeColor,
                strokeWidth = strokeWidth,
                rangeStart = rangeStart,
                isStart = isStart,
              )
            }
          }
          DayPosition.InDate -> {
            if (rangeStart != null && date != null) {
              // Nothing is drawn when rangeStart and date fall in the same month.
              if (rangeStart.yearMonth != date.yearMonth) {
                if (rangeEnd.yearMonth != rangeStart.yearMonth) {
                  // Fill only when the following month's first day lies in rangeStart..date
                  // and is not rangeStart itself.
                  val firstDayOfMonth = rangeEnd.plusMonths(1).yearMonth.atDay(1)
                  if (firstDayOfMonth >= rangeStart && firstDayOfMonth <= date && rangeStart != firstDayOfMonth) {
                    drawRect(color = color)
                  }
                } else {
                  drawRect(color = color)
                }
              }
            }
          }
          DayPosition.OutDate -> {
            if (rangeStart != null && date != null) {
              if (rangeStart.yearMonth != date.yearMonth) {
                if (rangeEnd.yearMonth != date.yearMonth) {
                  // Fill only when the previous month's last day lies in rangeStart..date
                  // and is not date itself.
                  val lastDayOfMonth = rangeEnd.minusMonths(1).yearMonth.atEndOfMonth()
                  if (lastDayOfMonth >= rangeStart && lastDayOfMonth <= date && date != lastDayOfMonth) {
                    drawRect(color = color)
                  }
                } else {
                  drawRect(color = color)
                }
              }
            }
          }
        }
      }
    }
  }
}
