/*
 * Decides whether an inline prompt asking for contacts access should appear, and handles the tap
 * on its button. The prompt flow combines the contacts manager state with a stored boolean. A tap
 * requests the permission on the main dispatcher, then stores that boolean on the IO dispatcher,
 * which keeps the prompt hidden from then on.
 */
package sk.o2.subscriber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission

class InlineContactsPermissionPromptHelper(
    private val keyValueStore: KeyValueStore,
    private val contactsManager: ContactsManager,
    private val permissionRequester: ControllerSystemPermissionRequester,
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    fun showPrompt(): Flow<Boolean> {
        // distinctUntilChanged drops repeated values, so collectors see only switches between
        // shown and hidden.
        return combine(contactsManager.state, keyValueStore.observeBoolean(KEY_PERMISSION_BUTTON_STATE), ::showPromptMapper)
            .distinctUntilChanged()
    }

    suspend fun hidePromptAndRequestPermission() {
        withContext(dispatcherProvider.main) {
            permissionRequester.ensurePermission(
                requestCode = PromptRequestCode,
                permission = SystemPermission.READ_CONTACTS,
            )
        }

        // Once any value is stored, showPromptMapper returns false even while permission is still
        // missing.
        withContext(Dispatchers.IO) {
            keyValueStore.putBoolean(KEY_PERMISSION_BUTTON_STATE, true)
        }
    }
}
