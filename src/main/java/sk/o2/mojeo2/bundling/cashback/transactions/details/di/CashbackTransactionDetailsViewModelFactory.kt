/*
 * Gathers, through constructor injection, what a cashback transaction details view model needs:
 * dispatchers, URL storage, the subscriber, bundling and cashback repositories, and contacts. Each
 * dependency is a public val that callers read directly.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details.di

import dev.zacsweers.metro.Inject

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.url.UrlDao

@Inject
class CashbackTransactionDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val cashbackRepository: BundlingCashbackRepository,
    val contactsManager: ContactsManager,
)
