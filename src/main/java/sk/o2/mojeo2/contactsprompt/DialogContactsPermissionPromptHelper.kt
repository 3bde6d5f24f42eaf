/*
 * Decides whether to show a contacts-permission prompt by combining the current contacts state
 * with a flag in the key-value store, and sets that flag once the prompt is answered. The flag can
 * be set with or without a system permission request. Permission requests run on the main
 * dispatcher and flag writes on the IO dispatcher.
 */
package sk.o2.mojeo2.contactsprompt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission

/**
 * All three methods use this key: the two answer methods write it and shouldShowPrompt reads it.
 */
private const val DIALOG_CONTACTS_PERMISSION_PROMPT_DISPLAYED_KEY = "dialog_contacts_permission_prompt"

private const val DIALOG_CONTACTS_PERMISSION_REQUEST_CODE = 234

class DialogContactsPermissionPromptHelper(
    private val keyValueStore: KeyValueStore,
    private val contactsManager: ContactsManager,
    private val requester: ControllerSystemPermissionRequester,
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Stores the flag only after ensurePermission returns, so an exception from the request leaves
     * the prompt eligible to show again.
     */
    suspend fun requestPermissionAndRememberPromptAnswered() {
        withContext(dispatcherProvider.main) {
            requester.ensurePermission(DIALOG_CONTACTS_PERMISSION_REQUEST_CODE, SystemPermission.READ_CONTACTS)
        }
        withContext(Dispatchers.IO) {
            keyValueStore.putBoolean(DIALOG_CONTACTS_PERMISSION_PROMPT_DISPLAYED_KEY, true)
        }
    }

    /** Marks the prompt answered without asking for the permission. */
    suspend fun rememberPromptAnswered() {
        withContext(Dispatchers.IO) {
            keyValueStore.putBoolean(DIALOG_CONTACTS_PERMISSION_PROMPT_DISPLAYED_KEY, true)
        }
    }

    // The prompt is shown only while the permission is missing and the prompt was never answered.
    suspend fun shouldShowPrompt(): Boolean {
        // first() suspends until the contacts state emits a value.
        val hasNoPermission = contactsManager.state.first() is ContactsManager.State.NoPermission
        // firstOrNull gives null when the store emits nothing or emits null for this key.
        val promptDisplayed = keyValueStore.observeString(DIALOG_CONTACTS_PERMISSION_PROMPT_DISPLAYED_KEY).firstOrNull()
        return hasNoPermission && promptDisplayed == null
    }
}
