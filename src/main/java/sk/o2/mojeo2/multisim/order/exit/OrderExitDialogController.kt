/*
 * Shows the order-exit confirmation as a Compose bottom sheet and reports it as a tracked screen
 * view. createViewModel obtains the view model from the parent graph's assisted factory, handing
 * it an intent helper and this controller. renderScreen then draws OrderExitScreen with that
 * model. A confirmed exit is passed back through Listener on the target controller.
 */
package sk.o2.mojeo2.multisim.order.exit

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import android.content.Intent
import android.net.Uri
import kotlin.reflect.KClass
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.multisim.order.exit.di.OrderExitDialogControllerGraph

class OrderExitDialogController :
    BaseComposeBottomSheetController<OrderExitDialogControllerGraph, OrderExitViewModel>(),
    Analytics.TracksScreenView,
    OrderExitNavigator {

    /**
     * The view model casts the target controller to this type when the user confirms, so the
     * target must implement it.
     */
    interface Listener {
        fun onExitConfirmed()
    }

    override fun createViewModel(parentGraph: OrderExitDialogControllerGraph, savedState: String?): OrderExitViewModel {
        return parentGraph.orderExitViewModelFactory.assistedFactory.create(
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
        )
    }

    @Composable
    override fun OrderExitViewModel.renderScreen() {
        OrderExitScreen(model = this)
    }

    override val parentGraphClass: KClass<OrderExitDialogControllerGraph>
        get() = OrderExitDialogControllerGraph::class

    /**
     * The screen name is a fixed literal rather than a localized resource, so analytics keep the
     * same key in every locale.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            screenName = "Naozaj chcete skončiť?",
            group = "connect"
        )
}
