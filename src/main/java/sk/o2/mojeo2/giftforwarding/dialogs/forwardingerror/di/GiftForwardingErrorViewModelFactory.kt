/*
 * Injected holder that bundles the dispatcher provider, URL DAO and contacts manager, so all three
 * come out of the graph through one accessor.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
public class GiftForwardingErrorViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val urlDao: UrlDao,
    public val contactsManager: ContactsManager
)
