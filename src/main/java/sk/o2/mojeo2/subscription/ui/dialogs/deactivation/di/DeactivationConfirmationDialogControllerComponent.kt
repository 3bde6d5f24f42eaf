/*
 * Exposes a DeactivationConfirmationViewModelFactory on the SubscriberScope component, contributed
 * there through Anvil's ContributesTo.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DeactivationConfirmationDialogControllerComponent {
    val deactivationConfirmationViewModelFactory: DeactivationConfirmationViewModelFactory
}
