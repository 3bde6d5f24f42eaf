/*
 * Metro constructor injection gathers every dependency the bundling view model needs into one
 * object. These include repositories, the syncer, contacts and permission access, Smart-ID helpers
 * and a UUID generator. It does no work itself. A controller reaches it through the graph
 * accessor, reads its public properties and passes them into the view model.
 */
package sk.o2.mojeo2.bundling.bundling.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.usergroups.UserGroupRepository
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelperFactory
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.uuid.RealUuidGenerator

/**
 * Several parameters are concrete implementation classes rather than interfaces, so the graph must
 * be able to build exactly those classes. Using another implementation means changing the type
 * here.
 */
@Inject
class BundlingViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val contactsManager: ContactsManager,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val bundlingRepository: BundlingRepository,
    val bundlingAvatarRepository: BundlingAvatarRepository,
    val bundlingSyncer: BundlingSyncer,
    val userGroupRepository: UserGroupRepository,
    val smartIdRepository: SmartIdRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    val contactsPermissionPromptHelperFactory: DialogContactsPermissionPromptHelperFactory,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val uuidGenerator: RealUuidGenerator,
)
