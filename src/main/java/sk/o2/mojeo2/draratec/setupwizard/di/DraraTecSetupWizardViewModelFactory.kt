/*
 * Gathers into one injectable object the repositories, contact helpers, analytics and dispatcher
 * provider that the setup wizard view model uses, and is reached through
 * DraraTecSetupWizardControllerGraph.
 */
package sk.o2.mojeo2.draratec.setupwizard.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class DraraTecSetupWizardViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val serviceRepository: ServiceRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val contactHelper: ContactHelperImpl,
    val contactsManager: ContactsManager,
    val analytics: Analytics
)
