/*
 * Groups the dependencies for the free-msisdns view model into one injectable holder. It does no
 * work itself, and whoever builds the view model reads its public fields.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns.di

import dev.zacsweers.metro.Inject

import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository

@Inject
class DraraTecManageFreeMsisdnsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceRepository: ServiceRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val draraTecSetter: DraraTecSetter,
    val contactHelper: ContactHelperImpl,
    val contactsManager: ContactsManager
)
