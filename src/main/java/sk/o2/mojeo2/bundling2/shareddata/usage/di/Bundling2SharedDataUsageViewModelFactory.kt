/*
 * Holds the dispatcher provider, subscriber and bundling2 repositories, syncer and contacts
 * manager as public properties; it carries these dependencies and builds nothing itself.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage.di

import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.subscriber.SubscriberRepository

class Bundling2SharedDataUsageViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundling2Repository: Bundling2Repository,
    val bundling2Syncer: Bundling2Syncer,
    val contactsManager: ContactsManager,
)
