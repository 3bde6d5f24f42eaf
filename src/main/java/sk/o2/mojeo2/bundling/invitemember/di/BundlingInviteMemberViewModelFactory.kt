/*
 * Gathers the dependencies an invite-member view model needs. Metro injects them through the
 * constructor, and they are exposed as public properties for whatever code builds the view model.
 * The class holds no logic of its own and is reached through BundlingInviteMemberControllerGraph.
 */
package sk.o2.mojeo2.bundling.invitemember.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.permissions.PermissionResolver

@Inject
class BundlingInviteMemberViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    val contactsManager: ContactsManager,
    val contactHelper: ContactHelperImpl,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
)
