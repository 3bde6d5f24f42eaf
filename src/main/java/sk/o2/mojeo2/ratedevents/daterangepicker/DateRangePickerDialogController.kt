/*
 * Shows a bottom-sheet date-range picker and reports the chosen days back to the screen that
 * opened it. The constructor packs the selected range and the allowed range into a Bundle as four
 * millisecond longs. createViewModel reads them back, checks them and turns them into dates and
 * months for the view model, passing this controller in as its navigator. rangeSelected and close
 * both dismiss the sheet, but only rangeSelected notifies a target controller that implements
 * Listener.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.ratedevents.CalendarRange
import sk.o2.timestamp.bratislavaZone
import sk.o2.daterangepicker.DateRangePickerDialogViewModel
import sk.o2.daterangepicker.DateRangePickerNavigator
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.ratedevents.daterangepicker.di.DateRangePickerDialogControllerGraph

/**
 * The constructor writes and createViewModel reads these keys, so both must keep using the same
 * ones.
 */
internal const val ARG_SELECTION_START_MILLIS = "key.selection_start_millis"
internal const val ARG_SELECTION_END_MILLIS = "key.selection_end_millis"
internal const val ARG_TOTAL_START_MILLIS = "key.total_start_millis"
internal const val ARG_TOTAL_END_MILLIS = "key.total_end_millis"

internal class DateRangePickerDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<DateRangePickerDialogControllerGraph, DateRangePickerDialogViewModel>(bundle),
    DateRangePickerNavigator, Analytics.TracksScreenView {

    /**
     * The picker gets both the selected range and the full allowed range, as four millisecond
     * longs read back in createViewModel.
     */
    constructor(selection: CalendarRange.Selection, total: CalendarRange.Total) : this(
        Bundle().apply {
            putLong(ARG_SELECTION_START_MILLIS, selection.start)
            putLong(ARG_SELECTION_END_MILLIS, selection.end)
            putLong(ARG_TOTAL_START_MILLIS, total.start)
            putLong(ARG_TOTAL_END_MILLIS, total.end)
        },
    )

    override val parentGraphClass = DateRangePickerDialogControllerGraph::class

    /**
     * The opening screen has to implement this to get the result; if the target controller does
     * not, a selection is dropped without error.
     */
    interface Listener {
        fun onRangeSelected(startMillis: Long, endMillis: Long)
    }

    override fun createViewModel(parentGraph: DateRangePickerDialogControllerGraph, savedState: String?): DateRangePickerDialogViewModel {
        val args = args
        // Missing or non-positive values count as absent
        val startMillis = args.getLong(ARG_SELECTION_START_MILLIS).takeIf { it > 0 }
        val endMillis = args.getLong(ARG_SELECTION_END_MILLIS).takeIf { it > 0 }
        // The total bounds are required: an absent or non-positive value throws
        // IllegalStateException when the view model is created.
        val totalStartMillis = args.getLong(ARG_TOTAL_START_MILLIS).takeIf { it > 0 }
            ?: error("No total start")
        val totalEndMillis = args.getLong(ARG_TOTAL_END_MILLIS).takeIf { it > 0 }
            ?: error("No total end")

        // The fallbacks let the check pass when either selection end is absent; for example, start
        // 2000 and end 1000 throws, while start 2000 with no end compares MAX_VALUE and passes.
        if ((endMillis ?: Long.MAX_VALUE) < (startMillis ?: Long.MIN_VALUE)) {
            error("endMillis is before startMillis")
        }
        if (totalEndMillis < totalStartMillis) {
            error("totalEndMillis is before startMillis")
        }

        // The total bounds become whole months, and the selection is reduced to calendar dates.
        val factory = parentGraph.dateRangePickerDialogViewModelFactory
        // Today comes from the factory's clock, and the view model also gets the dispatcher
        // provider, this controller as navigator, and the same clock.
        return DateRangePickerDialogViewModel(
            DateRangePickerDialogViewModel.State(
                today = factory.clock.toEpochMillis().toLocalDateTime().toLocalDate(),
                selectionStart = startMillis?.toLocalDateTime()?.toLocalDate(),
                selectionEnd = endMillis?.toLocalDateTime()?.toLocalDate(),
                totalStart = YearMonth.from(totalStartMillis.toLocalDateTime()),
                totalEnd = YearMonth.from(totalEndMillis.toLocalDateTime()),
            ),
            factory.dispatcherProvider,
            this,
            factory.clock,
        )
    }

    @Composable
    override fun DateRangePickerDialogViewModel.renderScreen() {
        DateRangePickerScreen(this, this@DateRangePickerDialogController)
    }

    /**
     * Closes the picker and hands the chosen days to the screen that opened it: the start at the
     * beginning of its day, the end at the last moment of its day (Bratislava time).
     */
    fun rangeSelected(start: LocalDate, end: LocalDate) {
        // The end uses LocalTime.MAX, and toEpochMilli truncates its nanoseconds, so picking the
        // same day for both ends gives a span from 00:00:00.000 to 23:59:59.999.
        dismissInternal()
        (targetController as? Listener)?.onRangeSelected(
            start.atStartOfDay(bratislavaZone).toInstant().toEpochMilli(),
            end.atTime(LocalTime.MAX).atZone(bratislavaZone).toInstant().toEpochMilli(),
        )
    }

    fun close() {
        // Unlike rangeSelected, this dismisses without calling the listener.
        dismissInternal()
    }

    /**
     * Analytics gets a fixed screen name and the group "more".
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Podrobný výpis / Vyber dátumu", "more")
}
