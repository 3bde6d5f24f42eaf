/*
 * Collects, through constructor injection, every dependency the bundling view model needs and
 * exposes each as a public property. A controller reads these properties when it constructs its
 * view model, so the factory itself builds nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.di

import javax.inject.Inject
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelperFactory
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl
import sk.o2.user.UserDaoImpl
import sk.o2.uuid.RealUuidGenerator

/**
 * Several parameters are concrete types (UserDaoImpl, TariffDetailsRepositoryImpl,
 * SmartIdFlowLauncherFactoryImpl, RealUuidGenerator), so the graph must be able to provide those
 * exact classes. Adding a view model dependency means adding a parameter here as well.
 */
internal class Bundling2ViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val userDao: UserDaoImpl,
    val contactsManager: ContactsManager,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepositoryImpl,
    val bundling2Repository: Bundling2Repository,
    val bundling2Syncer: Bundling2Syncer,
    val smartIdRepository: SmartIdRepository,
    val bundling2MemberHandler: Bundling2MemberHandler,
    val contactsPermissionPromptHelperFactory: DialogContactsPermissionPromptHelperFactory,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val uuidGenerator: RealUuidGenerator
)
