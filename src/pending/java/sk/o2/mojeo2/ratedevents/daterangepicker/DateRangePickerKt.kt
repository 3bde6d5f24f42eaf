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
 * click handler. The trailing null and false are positional, so they must stay in the library's
 * parameter order after selectionLineColor.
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
    today = today,
    selectionStart = selectionStart,
    selectionEnd = selectionEnd,
    totalStart = totalStart,
    totalEnd = totalEnd,
    monthTextStyle = MaterialTheme.typography.bodyText,
    weekDayTextStyle = MaterialTheme.typography.bodyText,
    containerColor = MaterialTheme.colors.surface,
    highlightColor = MaterialTheme.colors.primaryColor,
    highlightContentColor = LocalContentColor.current,
    disabledContainerColor = MaterialTheme.colors.secondary,
    disabledContentColor = LocalContentColor.current.resolveSecondaryContentColor,
    normalContentColor = LocalContentColor.current.resolveContentColor,
    selectionLineColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    null,
    false,
    onDayClick = onDayClick,
)
