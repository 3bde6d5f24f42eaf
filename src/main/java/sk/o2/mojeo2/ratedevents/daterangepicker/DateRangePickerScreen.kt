/*
 * Shows a date range picker in a dialog. DateRangePickerScreen collects the view model's state and
 * passes it to stateless content, which draws the range labels, the day grid and two buttons. Day
 * taps go to the dayClicked extension, which rewrites the selection through updateState, and
 * recomposition then shows the new state. The confirm button hands the range to the controller,
 * and the other button closes through the controller.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.nestedScroll
import sk.o2.compose.composables.ConsumeLeftoverScrollConnection
import sk.o2.daterangepicker.DateRangePickerDialogViewModel
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.ButtonSpacing
import sk.o2.mojeo2.base.theme.HorizontalPadding
import sk.o2.mojeo2.base.theme.ScreenBottomPadding
import sk.o2.mojeo2.base.theme.VerticalPadding
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.text.Texts
import sk.o2.timestamp.bratislavaZone

@Composable
internal fun DateRangePickerScreen(model: DateRangePickerDialogViewModel, controller: DateRangePickerDialogController) {
    // collectAsState re-reads the view model's state flow on each emission, so every updateState
    // call recomposes the content below.
    val state = model.state.collectAsState().value
    // The confirm callback reads the flow's current value at click time, not the composed
    // snapshot. It calls the controller only when both ends are set, so a half range does nothing.
    DateRangePickerContent(
        state,
        onDayClicked = model::dayClicked,
        onConfirm = { model.state.value.let { s -> if (s.selectionStart != null && s.selectionEnd != null) controller.rangeSelected(s.selectionStart, s.selectionEnd) } },
        onClose = controller::close,
    )
}

/**
 * Stateless: it only draws the given state and reports taps and clicks through the three
 * callbacks.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DateRangePickerContent(
    state: DateRangePickerDialogViewModel.State,
    onDayClicked: (LocalDate) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    val view = LocalView.current

    // The leftover-scroll connection keeps scroll from passing on to an enclosing scrollable
    // container.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(top = VerticalPadding, bottom = ScreenBottomPadding)
            .pointerInteropFilter {
                // Keep the parent from taking over touch gestures meant for the picker
                view.parent?.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch unconsumed, so the picker's own Compose gesture
                // handling still receives it.
                false
            }
            .nestedScroll(remember { ConsumeLeftoverScrollConnection() }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DateRangeLabels(state.selectionStart, state.selectionEnd)

        Spacer(Modifier.height(16.dp))

        DateRangePicker(
            state.today,
            state.selectionStart,
            state.selectionEnd,
            state.totalStart,
            state.totalEnd,
            onDayClicked,
        )

        Spacer(Modifier.height(20.dp))

        // The enabled flag mirrors the both-ends-set check that the confirm callback repeats.
        iconTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = HorizontalPadding),
            text = Texts.getText(2131886695),
            enabled = state.selectionStart != null && state.selectionEnd != null,
            onClick = onConfirm
        )

        Spacer(Modifier.height(ButtonSpacing))

        // Has no enabled check, so closing works with any selection.
        accentTextButton(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = HorizontalPadding),
            text = Texts.getText(2131886656),
            onClick = onClose
        )
    }
}

/**
 * Each end is labelled on its own, so a range with only a start shows a real start date and a
 * placeholder end.
 */
@Composable
fun DateRangeLabels(
    start: LocalDate?,
    end: LocalDate?,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = HorizontalPadding)
            // Announce the whole range as a single element
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Center
    ) {
        val startDateLabel = start?.let { date ->
            val zonedDateTime = Instant.from(date.atStartOfDay(bratislavaZone))
            formatDate(zonedDateTime.toEpochMilli())
        }

        val endDateLabel = end?.let { date ->
            val zonedDateTime = Instant.from(date.atTime(LocalTime.MAX).atZone(bratislavaZone))
            formatDate(zonedDateTime.toEpochMilli())
        }
        // While a date is null, the label shows placeholder text in a dimmed colour.
        Text(
            text = startDateLabel ?: Texts.getText(2131886865),
            color = when (startDateLabel) {
                null -> placeholderColor()
                else -> LocalContentColor.current
            },
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = " - ",
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = endDateLabel ?: Texts.getText(2131886866),
            color = when (endDateLabel) {
                null -> placeholderColor()
                else -> LocalContentColor.current
            },
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * A tap starts a new range, or closes the open one: with no start, or with both ends chosen, the
 * day becomes the new start; otherwise a day before the start moves the start and any other day
 * becomes the end.
 */
private fun DateRangePickerDialogViewModel.dayClicked(day: LocalDate) {
    updateState {
        // Copied into a local so the smart cast to non-null holds in the isBefore check.
        val start = selectionStart
        when {
            // Example: with 5 Mar to 9 Mar chosen, tapping 12 Mar clears the end and starts a new
            // range at 12 Mar.
            start == null || selectionEnd != null -> copy(selectionStart = day, selectionEnd = null)
            // Example: with only 5 Mar as start, tapping 2 Mar moves the start and keeps the end
            // open. Tapping 5 Mar itself falls to the else branch and makes a one-day range.
            day.isBefore(start) -> copy(selectionStart = day)
            else -> copy(selectionEnd = day)
        }
    }
}
