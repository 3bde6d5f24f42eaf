/*
 * Collects the dispatcher provider, the subscriber, bundling and contacts dependencies, and a URL
 * DAO for the transaction details view model, all injected through Dagger's constructor injection.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.subscriber.SubscriberRepository
import sk.o2.url.UrlDaoImpl

public class CashbackTransactionDetailsViewModelFactory
@Inject
constructor(
    public val dispatcherProvider: DispatcherProvider,
    public val urlDao: UrlDaoImpl?,
    public val subscriberRepository: SubscriberRepository,
    public val bundling2Repository: Bundling2Repository,
    public val contactsManager: ContactsManager,
)
