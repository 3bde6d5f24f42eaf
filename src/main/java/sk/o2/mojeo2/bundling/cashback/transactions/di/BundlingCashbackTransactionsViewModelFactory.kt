/*
 * Gathers, through constructor injection, the dispatchers, the subscriber, bundling and cashback
 * repositories, and the contacts manager for the cashback transactions view model. Unlike the
 * details factory, it takes no URL storage.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.di

import dev.zacsweers.metro.Inject

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class BundlingCashbackTransactionsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val cashbackRepository: BundlingCashbackRepository,
    val contactsManager: ContactsManager,
)
