package sk.o2.mojeo2.bundling.member.di

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.url.UrlDao

/**
 * The dependencies of the member detail's view model; the controller builds the view model from
 * them by hand, together with itself.
 */
@Inject
class BundlingMemberViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val urlDao: UrlDao,
    val subscriberRepository: SubscriberRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val bundlingRepository: BundlingRepository,
    val bundlingAvatarRepository: BundlingAvatarRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    val contactsManager: ContactsManager,
)
