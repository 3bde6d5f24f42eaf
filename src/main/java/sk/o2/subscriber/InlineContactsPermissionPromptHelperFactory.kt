/*
 * An injected holder of three of the four dependencies InlineContactsPermissionPromptHelper takes;
 * the permission requester is not among them.
 */
package sk.o2.subscriber

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.keyvaluestore.KeyValueStore

@Inject
class InlineContactsPermissionPromptHelperFactory(
    val contactsManager: ContactsManager,
    val keyValueStore: KeyValueStore,
    val dispatcherProvider: DispatcherProviderImpl,
)
