/*
 * Collects, by constructor injection, everything a bundling member screen needs: dispatchers, user
 * and URL DAOs, subscriber, service, tariff and bundling repositories, the member handler and
 * contacts. Each one is a public property so the controller can build its view model from them.
 */
package sk.o2.mojeo2.bundling2.member.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.url.UrlDaoImpl
import sk.o2.user.UserDaoImpl

/**
 * Holds no state or behavior beyond these references, so requesting it pulls every listed
 * dependency from the graph at once.
 */
internal class Bundling2MemberViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val userDao: UserDaoImpl,
    val urlDao: UrlDaoImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val tariffDetailsRepository: TariffDetailsRepositoryImpl,
    val bundling2Repository: Bundling2Repository,
    val bundling2MemberHandler: Bundling2MemberHandler,
    val contactsManager: ContactsManager,
)
