package sk.o2.mojeo2.multisim.order.exit

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.multisim.order.exit.di.OrderExitDialogControllerGraph

internal class OrderExitDialogController :
    BaseComposeBottomSheetController<OrderExitDialogControllerGraph, OrderExitViewModel>(),
    Analytics.TracksScreenView,
    OrderExitNavigator {

    /**
     * The target controller must implement this, because confirmClicked casts the target to it.
     */
    interface Listener {
        fun onConfirmed()
    }

    /**
     * The cast only holds if the parent graph implements OrderExitDialogControllerGraph, the class
     * that getParentGraphClass returns.
     */
    override fun createViewModel(parentGraph: Graph, key: String): ViewModel {
        return (parentGraph as OrderExitDialogControllerGraph).orderExitViewModelFactory.assistedFactory.create(
            intents = ControllerIntentHelper(this),
            controller = this,
        )
    }

    @Composable
    override fun Content(model: ViewModel) {
        Content(model as OrderExitViewModel)
    }

    @Composable
    fun Content(model: OrderExitViewModel) {
        OrderExitScreen(model = model)
    }

    override fun getParentGraphClass() = OrderExitDialogControllerGraph::class

    /**
     * Values reported with screen views, so editing them changes the analytics data.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(
            name = "Naozaj chcete skončiť?",
            group = "connect"
        )
}
