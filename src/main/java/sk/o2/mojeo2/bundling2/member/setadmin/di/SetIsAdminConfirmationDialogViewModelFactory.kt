/*
 * Groups four dependencies, a dispatcher provider, the bundling repository, contacts manager and
 * analytics, into one object that the subscriber-scoped component hands out, so a dialog
 * controller can take them together.
 */
package sk.o2.mojeo2.bundling2.member.setadmin.di

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.bundling2.Bundling2Repository

class SetIsAdminConfirmationDialogViewModelFactory(
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val bundling2Repository: Bundling2Repository,
    @JvmField val contactsManager: ContactsManager,
    @JvmField val analytics: Analytics,
)
