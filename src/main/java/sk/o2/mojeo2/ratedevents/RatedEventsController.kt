/*
 * Hosts the rated-events Compose screen. It builds the view model from the parent graph, passing
 * in the start filter from its Bundle and itself, then renders RatedEventsScreen with that view
 * model. It also acts as the listener for the date range picker and pushes each picked range into
 * the view model's search range state. After a permission request with REQUEST_CODE, it reports
 * the contacts permission answer to analytics.
 */
package sk.o2.mojeo2.ratedevents

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerDialogController
import sk.o2.mojeo2.ratedevents.di.RatedEventsControllerGraph
import sk.o2.mojeo2.ratedevents.search.CalendarRangeSelectionMapper
import sk.o2.scoped.tryUpdate
import sk.o2.systempermissions.requester.SystemPermissionRequester

class RatedEventsController(bundle: Bundle) : BaseComposeController<RatedEventsControllerGraph, RatedEventsViewModel>(bundle),
    RatedEventNavigator,
    DateRangePickerDialogController.Listener,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    override val parentGraphClass: KClass<RatedEventsControllerGraph>
        get() = RatedEventsControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Podrobný výpis", "more")

    /**
     * A missing key reads as -1, which takeIf turns into a null filter; any other value indexes
     * RatedEventsSearchFilter.entries, so 0 picks the first constant.
     */
    override fun createViewModel(parentGraph: RatedEventsControllerGraph, savedState: String?) = parentGraph.ratedEventsViewModelFactory.create(
        filter = args.getInt(ARG_SEARCH_FILTER, -1).takeIf { it >= 0 }?.let { RatedEventsSearchFilter.entries[it] },
        controller = this,
    )

    @Composable
    override fun RatedEventsViewModel.renderScreen() {
        RatedEventsScreen(this)
    }

    /**
     * When the filter is null the key is left out of the Bundle, so createViewModel reads -1 and
     * passes a null filter.
     */
    constructor(filter: RatedEventsSearchFilter?) : this(
        Bundle().also {
            if (filter != null) it.putEnum(ARG_SEARCH_FILTER, filter)
        },
    )

    override fun onRangeSelected(start: Long, end: Long) {
        viewModel.ratedEventsSearch.rangeState.tryUpdate(CalendarRangeSelectionMapper(start, end))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for REQUEST_CODE are tracked, and the super call above still runs for every
        // request code.
        if (requestCode == REQUEST_CODE) {
            val isPermissionGranted = SystemPermissionRequester.allGranted(grantResults)

            // The accepted flag is sent as the Boolean's text, either "true" or "false".
            viewModel.analytics.trackEvent("read_contacts_permission") {
                putString("accepted", isPermissionGranted.toString())
            }
        }
    }
}
