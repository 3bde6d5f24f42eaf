/*
 * Holds the dispatcher provider, the subscriber and bundling repositories, the contacts manager
 * and analytics as public vals. It builds nothing itself; callers read each dependency off it.
 */
package sk.o2.mojeo2.bundling2.removemember.di

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository

class RemoveMemberConfirmationDialogViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundling2Repository: Bundling2Repository,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
