/*
 * Exposes a SetPriceLevelConfirmationViewModelFactory on the SubscriberScope component,
 * contributed there through Anvil's ContributesTo.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SetPriceLevelConfirmationDialogControllerComponent {
    val setPriceLevelConfirmationViewModelFactory: SetPriceLevelConfirmationViewModelFactory
}
