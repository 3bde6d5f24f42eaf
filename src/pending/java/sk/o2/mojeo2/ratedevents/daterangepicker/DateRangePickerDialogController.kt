package sk.o2.mojeo2.ratedevents.daterangepicker

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.daterangepicker.DateRangePickerDialogViewModel
import sk.o2.daterangepicker.DateRangePickerNavigator
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.ratedevents.daterangepicker.di.DateRangePickerDialogControllerGraph

/**
 * Argument keys read in createViewModel. Each value is a Long in milliseconds.
 */
internal const val ARG_SELECTION_START_MILLIS = "key.selection_start_millis"
internal const val ARG_SELECTION_END_MILLIS = "key.selection_end_millis"
internal const val ARG_TOTAL_START_MILLIS = "key.total_start_millis"
internal const val ARG_TOTAL_END_MILLIS = "key.total_end_millis"

internal class DateRangePickerDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<DateRangePickerDialogControllerGraph, DateRangePickerDialogViewModel>(bundle),
    DateRangePickerNavigator, Analytics.TracksScreenView {

    override val parentGraphClass = DateRangePickerDialogControllerGraph::class

    interface Listener {
        fun onRangeSelected(startMillis: Long, endMillis: Long)
    }

    override fun createViewModel(graph: DateRangePickerDialogControllerGraph, tag: String): ViewModel {
        val args = args
        // Missing or non-positive values count as absent
        val startMillis = args.getLong(ARG_SELECTION_START_MILLIS).takeIf { it > 0 }
        val endMillis = args.getLong(ARG_SELECTION_END_MILLIS).takeIf { it > 0 }
        // The total range is required. A missing, zero or negative value throws instead of
        // defaulting.
        val totalStartMillis = args.getLong(ARG_TOTAL_START_MILLIS).takeIf { it > 0 }
            ?: error("No total start")
        val totalEndMillis = args.getLong(ARG_TOTAL_END_MILLIS).takeIf { it > 0 }
            ?: error("No total end")

        // A missing end counts as Long.MAX_VALUE and a missing start as Long.MIN_VALUE, so a
        // one-sided or empty selection always passes. Only two present, reversed values fail.
        if ((endMillis ?: Long.MAX_VALUE) < (startMillis ?: Long.MIN_VALUE)) {
            error("endMillis is before startMillis")
        }
        if (totalEndMillis < totalStartMillis) {
            error("totalEndMillis is before startMillis")
        }

        // The total bounds keep their time of day, but the selection is reduced to calendar dates.
        return graph.dateRangePickerDialogViewModelFactory.getViewModel(
            totalStartMillis.toLocalDateTime(),
            totalEndMillis.toLocalDateTime(),
            startMillis?.let { it.toLocalDateTime().toLocalDate() },
            endMillis?.let { it.toLocalDateTime().toLocalDate() },
        )
    }

    @Composable
    override fun renderScreen(model: ViewModel) {
        showContent(model as DateRangePickerDialogViewModel)
    }

    @Composable
    fun showContent(model: DateRangePickerDialogViewModel) {
        DateRangePickerScreen(
            model
        )
    }

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Podrobný výpis / Vyber dátumu", "more")
}
