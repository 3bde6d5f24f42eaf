/*
 * Lets code holding the SubscriberScope component read the contacts permission prompt view model
 * factory, because Anvil merges this interface into that component.
 */
package sk.o2.mojeo2.contactsprompt.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ContactsPermissionPromptDialogControllerComponent {
    val contactsPermissionPromptViewModelFactory: ContactsPermissionPromptViewModelFactory
}
