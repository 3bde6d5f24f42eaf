/*
 * Shows the invoice delivery info bottom sheet. The controller builds its view model from the info
 * graph's factory and passes itself in as navigator. It renders the info screen through content
 * and reports a screen name and group for screen view tracking.
 */
package sk.o2.mojeo2.invoicedelivery.info

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.invoicedelivery.info.di.InvoiceDeliveryInfoControllerGraph

class InvoiceDeliveryInfoDialogController() : BaseComposeBottomSheetController<InvoiceDeliveryInfoControllerGraph, InvoiceDeliveryInfoViewModel>(), SimpleDialogController.Listener, InvoiceDeliveryInfoNavigator, Analytics.TracksScreenView {

    @Composable
    override fun InvoiceDeliveryInfoViewModel.renderScreen() {
        // Rendering goes through content, which hands this view model to the info screen.
        content(this)
    }

    /**
     * The controller passes itself as navigator so the view model can pop it.
     */
    override fun createViewModel(parentGraph: InvoiceDeliveryInfoControllerGraph, savedState: String?): InvoiceDeliveryInfoViewModel =
        parentGraph.invoiceDeliveryInfoViewModelFactory.run {
        InvoiceDeliveryInfoViewModel(dispatcherProvider
,            navigator = this@InvoiceDeliveryInfoDialogController
        )
    }

    /**
     * The base controller uses this class to find the graph that createViewModel receives.
     */
    override val parentGraphClass get() = InvoiceDeliveryInfoControllerGraph::class

    @Composable
    fun content(model: InvoiceDeliveryInfoViewModel) {
        InvoiceDeliveryInfoScreen(model)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // These two strings are the name and group reported for this screen, so editing them
        // changes how its views are tracked.
        return Analytics.ScreenNameAndGroup("Prečo digitálna faktúra?", "digital_einvoice")
    }

}
