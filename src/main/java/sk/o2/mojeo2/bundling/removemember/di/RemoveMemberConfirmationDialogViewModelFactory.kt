/*
 * Holds five injected dependencies as public properties and has no create method. Metro builds it
 * through @Inject, and a caller reads the properties one by one to construct its view model.
 */
package sk.o2.mojeo2.bundling.removemember.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class RemoveMemberConfirmationDialogViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
  val bundlingRepository: BundlingRepository,
  val contactsManager: ContactsManager,
  val analytics: Analytics,
)
