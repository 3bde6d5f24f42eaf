/*
 * Builds one DialogContactsPermissionPromptHelper per Controller from the injected dependencies
 * and a new ControllerSystemPermissionRequester bound to that controller.
 */
package sk.o2.mojeo2.contactsprompt

import com.bluelinelabs.conductor.Controller

import dev.zacsweers.metro.Inject

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

@Inject
class DialogContactsPermissionPromptHelperFactory(
    private val contactsManager: ContactsManager,
    private val keyValueStore: KeyValueStore,
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Each call creates a new requester and helper; the helper's constructor takes keyValueStore
     * before contactsManager, the reverse of this class's order.
     */
    fun createHelper(controller: Controller) = DialogContactsPermissionPromptHelper(
        keyValueStore, contactsManager, ControllerSystemPermissionRequester(controller), dispatcherProvider
    )
}
