@file:JvmName("InlineContactsPermissionPromptHelperKt")

package sk.o2.subscriber

import sk.o2.contacts.ContactsManager

internal const val KEY_PERMISSION_BUTTON_STATE = "key_permission_button_state"

internal const val PromptRequestCode = 234

// The prompt is shown while contacts permission is missing and no button state has been stored yet
internal fun showPromptMapper(state: ContactsManager.State, buttonState: Boolean?): Boolean =
    state == ContactsManager.State.NoPermission && buttonState == null
