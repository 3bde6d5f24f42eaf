/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the set-as-admin confirmation dialog view model factory as a property.
 */
package sk.o2.mojeo2.bundling.member.setadmin.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SetAsAdminConfirmationDialogControllerComponent {

    val setAsAdminConfirmationDialogViewModelFactory: SetAsAdminConfirmationDialogViewModelFactory

}
