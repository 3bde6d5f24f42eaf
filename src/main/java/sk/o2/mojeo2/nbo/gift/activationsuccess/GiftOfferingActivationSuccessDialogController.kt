/*
 * Shows the gift-offering activation success bottom sheet: the base controller asks the injected
 * graph's factory for the view model, renderScreen draws GiftOfferingActivationSuccessScreen, and
 * analytics track the sheet under a fixed screen name in the gift_offering group. The target
 * controller hears that the sheet ended through Listener.onConfirmed, called here on cancel and
 * through the view model when the confirm button is pressed.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess

import android.content.DialogInterface

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.gift.activationsuccess.di.GiftOfferingActivationSuccessDialogControllerGraph

class GiftOfferingActivationSuccessDialogController : BaseComposeBottomSheetController<GiftOfferingActivationSuccessDialogControllerGraph, GiftOfferingActivationSuccessViewModel>(),
    GiftOfferingActivationSuccessNavigator, Analytics.TracksScreenView {

    override fun createViewModel(
        parentGraph: GiftOfferingActivationSuccessDialogControllerGraph,
        savedState: String?,
    ): GiftOfferingActivationSuccessViewModel {
        // The controller passes itself in so the view model can reach its target.
        return parentGraph.giftOfferingActivationSuccessViewModelFactory.giftOfferingActivationSuccessViewModel(this)
    }

    override val parentGraphClass: KClass<GiftOfferingActivationSuccessDialogControllerGraph>
        get() = GiftOfferingActivationSuccessDialogControllerGraph::class

    @Composable
    override fun GiftOfferingActivationSuccessViewModel.renderScreen() {
        GiftOfferingActivationSuccessScreen(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Vašu požiadavku sme prijali", "gift_offering")

    /**
     * Cancelling is reported as a confirm; with no target, or a target that is not a Listener,
     * nothing is called.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onConfirmed()
    }

    interface Listener {
        fun onConfirmed()
    }
}
