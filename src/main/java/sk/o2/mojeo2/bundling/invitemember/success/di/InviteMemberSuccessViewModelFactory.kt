/*
 * Injected holder that gathers a dispatcher provider, the contacts manager and analytics as public
 * properties, so code building the view model can take them from one object.
 */
package sk.o2.mojeo2.bundling.invitemember.success.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class InviteMemberSuccessViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val contactsManager: ContactsManager,
    val analytics: Analytics,
)
