/*
 * Groups the dispatcher, subscriber, tariff details, bundling, avatar, member-handler and contacts
 * dependencies in one injectable holder, so a member-edit view model can get everything it needs
 * from a single object.
 */
package sk.o2.mojeo2.bundling.member.edit.di

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

/**
 * Metro builds this through constructor injection, and callers read each dependency straight from
 * its public val.
 */
@Inject
class BundlingMemberEditViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val bundlingRepository: BundlingRepository,
    val bundlingAvatarRepository: BundlingAvatarRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    val contactsManager: ContactsManager,
)
