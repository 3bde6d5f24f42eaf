/*
 * Hosts the invoice delivery email screen as a Compose controller: it looks up its graph, builds
 * the view model from the graph's factory fields and renders the screen with it. It also serves as
 * the screen's navigator and as the email domain verification listener, passing a checked address
 * back to the view model.
 */
package sk.o2.mojeo2.invoicedelivery.email

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.EmailDomainVerificationListener
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.invoicedelivery.email.di.InvoiceDeliveryEmailControllerGraph
import sk.o2.validation.emailValidator

internal class InvoiceDeliveryEmailController :
    BaseComposeController<InvoiceDeliveryEmailControllerGraph, InvoiceDeliveryEmailViewModel>(),
    Analytics.TracksScreenView,
    InvoiceDeliveryEmailNavigator,
    EmailDomainVerificationListener {

    override val parentGraphClass: KClass<InvoiceDeliveryEmailControllerGraph>
        get() = InvoiceDeliveryEmailControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Zadajte e-mail", "digital_einvoice")

    /**
     * Passes the controller itself as the navigator argument, together with a newly created email
     * validator.
     */
    override fun createViewModel(
        graph: InvoiceDeliveryEmailControllerGraph,
        savedState: String?
    ): InvoiceDeliveryEmailViewModel {
        val invoiceDeliveryEmailViewModelFactory =
            graph.invoiceDeliveryEmailViewModelFactory
        return InvoiceDeliveryEmailViewModel(
            invoiceDeliveryEmailViewModelFactory.dispatcherProvider,
            this,
            invoiceDeliveryEmailViewModelFactory.emailDomainVerifier,
            invoiceDeliveryEmailViewModelFactory.emailDetailsRepository,
            emailValidator(),
            invoiceDeliveryEmailViewModelFactory.invoiceDeliveryRepository,
            invoiceDeliveryEmailViewModelFactory.analytics
        )
    }

    @Composable
    override fun InvoiceDeliveryEmailViewModel.renderScreen() {
        InvoiceDeliveryEmailScreen(this)
    }

    /**
     * Receives the address once domain checking has reported back and forwards it to the view
     * model's saveEmail.
     */
    override fun onEmailDomainChecked(email: String) {
        viewModel.saveEmail(email)
    }
}
