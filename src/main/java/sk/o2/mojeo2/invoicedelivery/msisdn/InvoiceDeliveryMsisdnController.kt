/*
 * Hosts the phone-number entry screen of the invoice-delivery flow on top of
 * BaseComposeController, naming InvoiceDeliveryMsisdnControllerGraph as its graph type. The
 * controller is also its own navigator, so it passes itself into the view model together with the
 * dispatcher provider, repository and analytics taken from the graph's factory. Its screen content
 * is delegated to InvoiceDeliveryMsisdnScreen, and it reports a screen name and group for
 * analytics.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.invoicedelivery.msisdn.di.InvoiceDeliveryMsisdnControllerGraph

class InvoiceDeliveryMsisdnController :
    BaseComposeController<InvoiceDeliveryMsisdnControllerGraph, InvoiceDeliveryMsisdnViewModel>(),
    InvoiceDeliveryMsisdnNavigator,
    Analytics.TracksScreenView {

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Zadajte telefónne číslo", "digital_einvoice")

    @Composable override fun InvoiceDeliveryMsisdnViewModel.renderScreen() {
        InvoiceDeliveryMsisdnScreen(this)
    }

    override val parentGraphClass get() = InvoiceDeliveryMsisdnControllerGraph::class

    /**
     * Each call builds a new view model from the factory's dependencies, and the savedState
     * argument is not read.
     */
    override fun createViewModel(graph: InvoiceDeliveryMsisdnControllerGraph, savedState: String?): InvoiceDeliveryMsisdnViewModel {
        val factory = graph.invoiceDeliveryMsisdnViewModelFactory
        // The controller passes itself as the second argument, which it can do because it
        // implements InvoiceDeliveryMsisdnNavigator.
        return InvoiceDeliveryMsisdnViewModel(
            factory.dispatcherProvider,
            this,
            factory.invoiceDeliveryRepository,
            factory.analytics,
        )
    }
}
