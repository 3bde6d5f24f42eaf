/*
 * Contributes an accessor for ContactsPermissionPromptViewModelFactory to the SubscriberScope
 * dependency graph.
 */
package sk.o2.mojeo2.contactsprompt.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ContactsPermissionPromptDialogControllerGraph {
    val contactsPermissionPromptViewModelFactory: ContactsPermissionPromptViewModelFactory
}
