/*
 * Anvil contributes this interface to the SubscriberScope graph, so the remove-member view-model
 * factory can be read from that graph.
 */
package sk.o2.mojeo2.bundling2.removemember.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RemoveMemberConfirmationDialogControllerComponent {
    val removeMemberConfirmationDialogViewModelFactory: RemoveMemberConfirmationDialogViewModelFactory
}
