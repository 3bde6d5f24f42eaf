/*
 * Hosts the retention offer bottom sheet. The offer is packed into the controller's bundle and
 * unpacked again in createViewModel. It is then handed, with the controller itself, to the graph's
 * factory to build the view model. The screen reports the user's choice to the target controller
 * through Listener. Screen views are tracked under a fixed name and group.
 */
package sk.o2.mojeo2.services.detail.retentiondialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.services.detail.retentiondialog.di.ServiceRetentionOfferDialogControllerGraph
import sk.o2.nbo.NboId
import sk.o2.services.ServiceRetentionOffer

class ServiceRetentionOfferDialogController(bundle: Bundle) : BaseComposeBottomSheetController<ServiceRetentionOfferDialogControllerGraph, ServiceRetentionOfferDialogViewModel>(bundle),
    ServiceRetentionOfferDialogNavigator,
    Analytics.TracksScreenView {
    /**
     * Only the offer's four string fields go into the bundle, under the keys that createViewModel
     * reads back. Renaming a key on one side alone loses that value.
     */
    constructor(offer: ServiceRetentionOffer) : this(Bundle().apply {
        putString("arg.id", offer.id.value)
        putString("arg.header", offer.header)
        putString("arg.label", offer.label)
        putString("arg.description", offer.description)
    })

    @Composable
    override fun ServiceRetentionOfferDialogViewModel.renderScreen() {
        ServiceRetentionOfferDialogScreen(this)
    }

    override val parentGraphClass = ServiceRetentionOfferDialogControllerGraph::class

    override fun createViewModel(
        graph: ServiceRetentionOfferDialogControllerGraph,
        savedState: String?
    ): ServiceRetentionOfferDialogViewModel {
        // The id is the only required argument, and creating the view model throws without it. A
        // missing header, label or description just becomes null.
        val serviceId = args.getString("arg.id")?.let { NboId(it) } ?: throw IllegalStateException("No service retention offer ID.")
        val serviceRetentionOffer = ServiceRetentionOffer(
            id = serviceId,
            header = args.getString("arg.header"),
            label = args.getString("arg.label"),
            description = args.getString("arg.description"),
        )
        return graph.serviceRetentionOfferDialogViewModelFactory.create(
            serviceRetentionOffer = serviceRetentionOffer,
            controller = this,
        )
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Retenčná ponuka balíčka", "packages_and_services")

    /**
     * Implemented by the target controller. The screen calls onOfferAccepted with the offer id or
     * calls onDeactivateConfirmed, and the click does nothing if no target implements this
     * interface.
     */
    interface Listener {
        fun onOfferAccepted(nboId: NboId)
        fun onDeactivateConfirmed()
    }
}
