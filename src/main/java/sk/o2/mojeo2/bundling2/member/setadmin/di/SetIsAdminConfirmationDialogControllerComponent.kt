/*
 * Makes the view model factory reachable from the subscriber-scoped Anvil graph by contributing
 * this interface to SubscriberScope.
 */
package sk.o2.mojeo2.bundling2.member.setadmin.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SetIsAdminConfirmationDialogControllerComponent {
    val setIsAdminConfirmationDialogViewModelFactory: SetIsAdminConfirmationDialogViewModelFactory
}
