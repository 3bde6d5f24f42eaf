/*
 * Bundles a dispatcher provider, contacts manager and analytics into one object that the
 * invite-member success DI component exposes.
 */
package sk.o2.mojeo2.bundling2.invitemember.success.di

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.contacts.ContactsManager

class InviteMemberSuccessViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
