/*
 * Injected holder for the dispatcher provider, URL store, contacts manager and analytics, so
 * callers get these four dependencies from one object.
 */
package sk.o2.mojeo2.bundling.invitemember.error.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class InviteMemberErrorViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
