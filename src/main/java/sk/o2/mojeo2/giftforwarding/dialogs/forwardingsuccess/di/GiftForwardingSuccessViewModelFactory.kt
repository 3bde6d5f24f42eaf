/*
 * Groups a dispatcher provider and a contacts manager, both injected by Metro through the
 * constructor, into one object.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class GiftForwardingSuccessViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val contactsManager: ContactsManager,
)
