/*
 * Gathers every dependency the shared data usage view model needs into one injectable holder;
 * Metro builds it through the constructor, and each dependency is exposed as a public property for
 * whoever creates the view model.
 */
package sk.o2.mojeo2.bundling.shareddata.usage.di

import dev.zacsweers.metro.Inject

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class BundlingSharedDataUsageViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val bundlingAvatarRepository: BundlingAvatarRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val bundlingSyncer: BundlingSyncer,
    val contactsManager: ContactsManager,
)
