package sk.o2.mojeo2.ratedevents.detail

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

    override fun createViewModel(graph: EventDetailsControllerGraph, id: String): EventDetailsViewModel {
        // Fails fast if the arguments lack a "details" parcelable, because the sheet has nothing
        // to show without it.
        val details = BundleCompat.getParcelable(args, "details", EventDetails::class.java) ?: error("No details")
        // run lets the constructor call read the factory's dispatcherProvider without a qualifier.
        return graph.eventDetailsViewModelFactory.run {
            EventDetailsViewModel(
                dispatcherProvider = dispatcherProvider,
                details = details,
                intentHelper = ControllerIntentHelper(this@EventDetailsController) {},
                controller = this@EventDetailsController
            )
        }
    }

    override fun graphClass(): KClass<EventDetailsControllerGraph> = EventDetailsControllerGraph::class

    @Composable
    override fun renderScreen(model: EventDetailsViewModel) {
        EventDetailsContent(model)
    }

    @Composable
    fun EventDetailsContent(model: EventDetailsViewModel) {
        EventDetailsScreen(model)
    }
}
