/*
 * Hosts the Compose screen for one multi-SIM slot. It reads the slot index and an optional
 * subscriber id from its arguments to build the view model. It acts as that view model's navigator
 * and reports a fixed analytics screen name.
 */
package sk.o2.mojeo2.multisim.management.slot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.management.slot.di.MultiSimSlotControllerGraph
import sk.o2.subscriber.SubscriberId

internal class MultiSimSlotController(bundle: Bundle) :
    BaseComposeController<MultiSimSlotControllerGraph, MultiSimSlotViewModel>(bundle),
    MultiSimSlotNavigator, Analytics.TracksScreenView {
    @Composable
    override fun MultiSimSlotViewModel.renderScreen() {
        MultiSimSlotScreen(this)
    }

    override fun createViewModel(parentGraph: MultiSimSlotControllerGraph, savedState: String?): MultiSimSlotViewModel {
        // Bundle.getInt falls back to 0 when the key is absent.
        val slotIndex: Int = args.getInt("arg.slot_index")
        // A missing argument produces a null SubscriberId rather than failing.
        val subscriberId: SubscriberId? = args.getString("arg.slot_subscriber_id")?.let(::SubscriberId)
        // The controller passes itself as the navigator. URLs are opened as ACTION_VIEW intents.
        return parentGraph.multiSimSlotViewModelFactory.assistedFactory.create(
            slotIndex,
            subscriberId,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
        )
    }

    override val parentGraphClass: KClass<MultiSimSlotControllerGraph>
        get() = MultiSimSlotControllerGraph::class

    /**
     * Removes only this controller from the router's back stack.
     */
    fun navigateBack() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Detail zariadenia", "connect")
}
