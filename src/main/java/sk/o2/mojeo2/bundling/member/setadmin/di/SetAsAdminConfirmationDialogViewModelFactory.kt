/*
 * Gathers the dispatcher provider, bundling repository, contacts manager and analytics through
 * constructor injection, so the set-as-admin dialog's dependencies travel together as one object.
 */
package sk.o2.mojeo2.bundling.member.setadmin.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository

@Inject
class SetAsAdminConfirmationDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val bundlingRepository: BundlingRepository,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
