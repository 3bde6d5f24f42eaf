package sk.o2.mojeo2.ratedevents.daterangepicker

import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import sk.o2.daterangepicker.DateRangePicker
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor

/**
 * Fixes the shared picker to a 440 dp width and theme colors, so callers pass only dates and the
 * click handler.
 */
@Composable
fun DateRangePicker(
    today: LocalDate,
    selectionStart: LocalDate?,
    selectionEnd: LocalDate?,
    totalStart: YearMonth,
    totalEnd: YearMonth,
    onDayClick: (LocalDate) -> Unit,
) = DateRangePicker(
    modifier = Modifier
        .width(440.dp),
    // Days up to today can be picked; today gets the highlight outline.
    selectedDate = today,
    startDate = selectionStart,
    endDate = selectionEnd,
    startMonth = totalStart,
    endMonth = totalEnd,
    dayStyle = MaterialTheme.typography.bodyText,
    monthStyle = MaterialTheme.typography.bodyText,
    todayColor = MaterialTheme.colors.primaryColor,
    rangeColor = MaterialTheme.colors.secondary,
    outsideColor = resolveContentColor(MaterialTheme.colors.surface),
    selectedColor = LocalContentColor.current,
    disabledColor = resolveSecondaryContentColor(MaterialTheme.colors.surface),
    titleColor = resolveContentColor(MaterialTheme.colors.surface),
    subtitleColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    onDayClick = onDayClick,
)
