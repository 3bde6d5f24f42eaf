/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the remove-member confirmation dialog view model factory as a property.
 */
package sk.o2.mojeo2.bundling.removemember.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RemoveMemberConfirmationDialogControllerComponent {

    val removeMemberConfirmationDialogViewModelFactory: RemoveMemberConfirmationDialogViewModelFactory

}
