/*
 * Renders a vertically scrolling month calendar that highlights a date range and one selected
 * date, and reports taps on pickable days. DateRangePicker builds calendar state and a
 * Monday-first weekday header, then passes each day to DayCell and each month title to
 * MonthHeader. DayCell works out selectability and text color, and paints its background with
 * drawStartDayBackground, drawDayBackground or plain rectangles. No selection state is kept here:
 * the tapped date only goes to onDayClick, so the caller must pass new startDate, endDate or
 * selectedDate to see a change.
 */
package sk.o2.daterangepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.monthNameSlovak

/**
 * currentMonth defaults to endMonth, so the calendar first shows the last allowed month unless the
 * caller passes another.
 */
@Composable
fun DateRangePicker(
    modifier: Modifier,
    selectedDate: LocalDate?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    startMonth: YearMonth,
    endMonth: YearMonth,
    dayStyle: TextStyle,
    monthStyle: TextStyle,
    todayColor: Color,
    rangeColor: Color,
    outsideColor: Color,
    selectedColor: Color,
    disabledColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    currentMonth: YearMonth = endMonth,
    enabled: Boolean = true,
    onDayClick: (LocalDate) -> Unit,
) {
    // Remembered so the seven-day list is built once; its first element also sets the calendar's
    // week start, which keeps the header columns aligned with the day columns.
    val daysOfWeekValue = remember { daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY) }
    // EndOfRow pads each month only to the end of its last week, and DayCell renders those padding
    // days as empty cells.
    val calendarStateValue =
        rememberCalendarState(
            startMonth = startMonth,
            endMonth = endMonth,
            firstVisibleMonth = currentMonth,
            firstDayOfWeek = daysOfWeekValue.first(),
            outDateStyle = OutDateStyle.EndOfRow,
        )

    Column(
        modifier = modifier.withTestTag("dataRangePicker"),
    ) {
        DaysOfWeekHeader(
            daysOfWeekValue,
            dayStyle,
            subtitleColor = subtitleColor,
            titleColor = titleColor,
        )
        // Every cell gets the same range bounds, selected date and enabled flag.
        VerticalCalendar(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("verticalCalendar"),
            state = calendarStateValue,
            dayContent = {
                DayCell(
                    it,
                    startDate,
                    endDate,
                    selectedDate,
                    dayStyle,
                    todayColor = todayColor,
                    rangeColor = rangeColor,
                    outsideColor = outsideColor,
                    selectedColor = selectedColor,
                    disabledColor = disabledColor,
                    enabled = enabled,
                    onDaySelected = onDayClick,
                )
            },
            monthHeader = {
                MonthHeader(
                    it,
                    monthStyle,
                    subtitleColor = subtitleColor,
                    titleColor = titleColor,
                )
            },
        )
    }
}

/**
 * Draws one square day cell with range highlighting behind the number, a tap target and an
 * accessibility description. Days belonging to neighbouring months render as an empty square with
 * no number, background or click.
 */
@Composable
fun DayCell(
    day: CalendarDay,
    rangeStartDay: LocalDate?,
    rangeEndDay: LocalDate?,
    selectedDay: LocalDate?,
    textStyle: TextStyle,
    todayColor: Color,
    rangeColor: Color,
    outsideColor: Color,
    selectedColor: Color,
    disabledColor: Color,
    enabled: Boolean,
    onDaySelected: (LocalDate) -> Unit,
) {
    val date = day.date
    val isStartDate = date == rangeStartDay
    val isEndDate = date == rangeEndDay
    // Also true when both bounds are null or both fall on the same day; the endpoint helpers then
    // skip their half-width connector.
    val isSingleDaySelection = rangeStartDay == rangeEndDay
    val isMonthDate = day.position == DayPosition.MonthDate

    // Days before selectedDay can be picked only when enabled, selectedDay itself always, later days never.
    val isSelectable = isMonthDate && selectedDay != null &&
            ((date.isBefore(selectedDay) && enabled) || date.isEqual(selectedDay))

    // Converted to pixels because DrawScope works in px: strokeSize is the horizontal inset of the
    // endpoint box, and strokeBoldSize is the outline width around the selected day.
    val strokeSize = with(LocalDensity.current) { 2.dp.toPx() }
    val strokeBoldSize = with(LocalDensity.current) { 1.dp.toPx() }
    // drawWithContent comes before clip, so backgrounds are painted as full squares and only the
    // click ripple inside is cut to a circle.
    val square = Modifier
        .aspectRatio(1f)
        .drawWithContent {
            if (day.position == DayPosition.MonthDate) {
                // Branch order settles overlaps: a day that is both start and end draws as a start
                // day, and the selected-day outline appears only on days that are neither
                // endpoints nor inside the range.
                when {
                    isStartDate -> drawStartDayBackground(
                        rangeColor,
                        todayColor,
                        strokeSize,
                        rangeEndDay,
                        isSingleDaySelection
                    )
                    isEndDate -> drawDayBackground(
                        rangeColor,
                        todayColor,
                        strokeSize,
                        rangeStartDay,
                        isSingleDaySelection
                    )
                    // Strictly between the bounds, so endpoints keep their own drawing; if start
                    // is after end, no day matches.
                    rangeStartDay != null && rangeEndDay != null &&
                            date.isAfter(rangeStartDay) && date.isBefore(rangeEndDay) ->
                        drawRect(color = rangeColor)
                    date == selectedDay ->
                        drawRect(color = todayColor, style = Stroke(width = strokeBoldSize))
                }
            }
            // Backgrounds first, then the content, so the number stays on top of the fills.
            drawContent()
        }
        .clip(CircleShape)
        .clickable(enabled = isSelectable, role = Role.ValuePicker) { onDaySelected(date) }
        .semantics {
            // LocalDate.toString gives the ISO-8601 year-month-day form.
            contentDescription = day.date.toString()
            // Keeps the accessibility state in step with clickable being off for the same cells.
            if (!isSelectable) disabled()
        }

    Box(
        modifier = square.withTestTag("day"),
        contentAlignment = Alignment.Center,
    ) {
        if (isMonthDate) {
            // Example: with selectedDay on the 15th and enabled false, only the 15th is selectable
            // and every other day uses disabledColor. With enabled true, days 1 to 14 use
            // outsideColor, except a range start or end, which uses selectedColor.
            val color =
                if (!isSelectable) disabledColor
                else if (!isStartDate && !isEndDate) outsideColor
                else selectedColor
            Text(
                text = date.dayOfMonth.toString(),
                modifier = Modifier.withTestTag("dayText"),
                color = color,
                style = textStyle
            )
        }
    }
}

/**
 * Weekday header: one label per day in the given order, then a divider. Each label has weight(1f),
 * so the row splits into equal columns that match the calendar's day columns.
 */
@Composable
fun DaysOfWeekHeader(
    daysOfWeek: List<DayOfWeek>,
    textStyle: TextStyle,
    subtitleColor: Color,
    titleColor: Color,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .withTestTag("daysOfWeekHeaderRow"),
        ) {
            for (dayOfWeek in daysOfWeek) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .withTestTag("dayOfWeekText"),
                    text = when (dayOfWeek) {
                        // The when covers all seven DayOfWeek values, so it needs no else branch.
                        DayOfWeek.MONDAY -> "Po"
                        DayOfWeek.TUESDAY -> "Ut"
                        DayOfWeek.WEDNESDAY -> "St"
                        DayOfWeek.THURSDAY -> "Št"
                        DayOfWeek.FRIDAY -> "Pi"
                        DayOfWeek.SATURDAY -> "So"
                        DayOfWeek.SUNDAY -> "Ne"
                    },
                    textAlign = TextAlign.Center,
                    style = textStyle,
                    color = titleColor,
                )
            }
        }
        Divider(color = subtitleColor)
    }
}

/**
 * Title placed above each month block: a divider, then the month name from monthNameSlovak and the
 * year. heading() lets screen-reader users jump from month to month.
 */
@Composable
fun MonthHeader(month: CalendarMonth, titleStyle: TextStyle, subtitleColor: Color, titleColor: Color) {
    Column {
        Divider(color = subtitleColor)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .semantics { heading() }.withTestTag("monthText"),
            color = titleColor,
            text = "${monthNameSlovak(month.yearMonth.month)} ${month.yearMonth.year}",
            style = titleStyle,
        )
    }
}

/**
 * Paints the range end day. Example: for a 48px-wide cell with a 4px strokeSize, range color fills
 * 0 to 24px, then the todayColor box covers 4 to 44px. This leaves a 4px range strip at the left
 * edge and an unpainted 4px gap on the right.
 */
fun DrawScope.drawDayBackground(
    rangeColor: Color,
    todayColor: Color,
    strokeSize: Float,
    rangeStartDay: LocalDate?,
    isSingleDaySelection: Boolean,
) {
    // Fill the left half so the range connects to the previous days
    if (rangeStartDay != null && !isSingleDaySelection) {
        drawRect(color = rangeColor, topLeft = Offset.Zero, size = Size(size.width / 2, size.height))
    }

    // Drawn after the half fill, so only the outer strokeSize strip of that fill stays visible.
    inset(horizontal = strokeSize, vertical = 0f) {
        drawRect(color = todayColor)
    }
}

/**
 * Mirror of drawDayBackground for the range start: the connector goes on the right half, toward
 * later days, and the inset box is the same.
 */
fun DrawScope.drawStartDayBackground(
    rangeColor: Color,
    todayColor: Color,
    strokeSize: Float,
    rangeEndDay: LocalDate?,
    isSingleDaySelection: Boolean,
) {
    // Fill the right half so the range connects to the following days
    if (rangeEndDay != null && !isSingleDaySelection) {
        // With no size given, drawRect takes the size left over after topLeft, so this covers the
        // right half at full height.
        drawRect(color = rangeColor, topLeft = Offset(size.width / 2, 0f))
    }

    inset(horizontal = strokeSize, vertical = 0f) {
        drawRect(color = todayColor)
    }
}
