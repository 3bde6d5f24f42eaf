/*
 * Holds the dependencies that an invoice delivery email view model is built from. Metro supplies
 * each constructor argument, and each one stays readable as a public property for the code that
 * builds the view model.
 */
package sk.o2.mojeo2.invoicedelivery.email.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository

@Inject
internal class InvoiceDeliveryEmailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val emailDomainVerifier: EmailDomainVerifierImpl,
    val emailDetailsRepository: EmailDetailsRepository,
    val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    val analytics: Analytics,
)
