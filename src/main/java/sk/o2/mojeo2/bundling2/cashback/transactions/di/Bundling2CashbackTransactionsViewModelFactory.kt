/*
 * Collects the dispatcher provider and the subscriber, bundling and contacts dependencies for the
 * cashback transactions view model through Dagger constructor injection, and exposes each as a
 * public property. Unlike the details factory, it takes no URL DAO.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.subscriber.SubscriberRepository

public class Bundling2CashbackTransactionsViewModelFactory
@Inject
constructor(
    public val dispatcherProvider: DispatcherProvider,
    public val subscriberRepository: SubscriberRepository,
    public val bundling2Repository: Bundling2Repository,
    public val contactsManager: ContactsManager,
)
