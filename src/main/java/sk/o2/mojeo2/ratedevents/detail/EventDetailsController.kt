/*
 * Shows one rated event's details in a Compose bottom sheet. The controller can be rebuilt from
 * its Bundle, so the details live there. createViewModel reads them back, takes the dispatcher
 * provider from the graph's factory, and passes the controller itself into the view model as the
 * dismiss target and as the owner for opening links. renderScreen then hands the view model to
 * EventDetailsScreen.
 */
package sk.o2.mojeo2.ratedevents.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.ratedevents.EventDetails
import sk.o2.mojeo2.ratedevents.detail.di.EventDetailsControllerGraph

class EventDetailsController(bundle: Bundle) :
    BaseComposeBottomSheetController<EventDetailsControllerGraph, EventDetailsViewModel>(bundle),
    EventDetailsNavigator {

    /**
     * The details travel as a parcelable under "details", where createViewModel reads them.
     */
    constructor(details: EventDetails) : this(Bundle().apply { putParcelable("details", details) })

    override fun createViewModel(parentGraph: EventDetailsControllerGraph, savedState: String?): EventDetailsViewModel {
        // Missing details fail at once with error, because the screen has nothing to show without
        // them.
        val details = BundleCompat.getParcelable(args, "details", EventDetails::class.java) ?: error("No details")
        return parentGraph.eventDetailsViewModelFactory.run {
            EventDetailsViewModel(
                dispatcherProvider = dispatcherProvider,
                details = details,
                intentHelper = ControllerIntentHelper(this@EventDetailsController) { _, url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                },
                controller = this@EventDetailsController
            )
        }
    }

    override val parentGraphClass: KClass<EventDetailsControllerGraph>
        get() = EventDetailsControllerGraph::class

    @Composable
    override fun EventDetailsViewModel.renderScreen() {
        EventDetailsContent(this)
    }

    @Composable
    fun EventDetailsContent(model: EventDetailsViewModel) {
        EventDetailsScreen(model)
    }
}
