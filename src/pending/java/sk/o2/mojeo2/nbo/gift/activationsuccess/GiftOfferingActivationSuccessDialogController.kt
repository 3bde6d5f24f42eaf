package sk.o2.mojeo2.nbo.gift.activationsuccess

import android.content.DialogInterface

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.gift.activationsuccess.di.GiftOfferingActivationSuccessDialogControllerGraph

class GiftOfferingActivationSuccessDialogController : BaseComposeBottomSheetController<GiftOfferingActivationSuccessDialogControllerGraph, GiftOfferingActivationSuccessViewModel>(),
    GiftOfferingActivationSuccessNavigator, Analytics.TracksScreenView {

    override fun createViewModel(graph: Graph<*>, key: String): GiftOfferingActivationSuccessViewModel {
        // The cast throws if a different graph is supplied. The controller passes itself in so the
        // view model can reach its target.
        return (graph as GiftOfferingActivationSuccessDialogControllerGraph).giftOfferingActivationSuccessViewModelFactory.giftOfferingActivationSuccessViewModel(this)
    }

    override fun getParentGraphClass() = GiftOfferingActivationSuccessDialogControllerGraph::class

    @Composable
    override fun showContent(model: GiftOfferingActivationSuccessViewModel) {
        GiftOfferingActivationSuccessScreen(model)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Vašu požiadavku sme prijali", "gift_offering")

    /**
     * Cancelling the sheet notifies the target the same way the confirm button does, so both ways
     * of closing reach onConfirmed().
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onConfirmed()
    }

    /**
     * The target controller must implement this to be notified. Otherwise closing does nothing.
     */
    interface Listener {
        fun onConfirmed()
    }
}
