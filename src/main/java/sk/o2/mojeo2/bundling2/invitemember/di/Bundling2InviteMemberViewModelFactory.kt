/*
 * Holds every dependency the invite-member view model needs as public properties, which callers
 * read when constructing the view model.
 */
package sk.o2.mojeo2.bundling2.invitemember.di

import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.user.UserDaoImpl

/**
 * The user DAO, contact helper and Smart-ID launcher factory are taken as concrete implementation
 * types, not interfaces.
 */
internal class Bundling2InviteMemberViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val userDao: UserDaoImpl,
    val subscriberRepository: SubscriberRepository,
    val bundling2Repository: Bundling2Repository,
    val bundling2MemberHandler: Bundling2MemberHandler,
    val contactsManager: ContactsManager,
    val contactHelper: ContactHelperImpl,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl
)
