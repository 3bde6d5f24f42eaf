/*
 * Adds the price-level confirmation view-model factory to the subscriber-scoped Metro graph, so
 * that graph can provide it.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SetPriceLevelConfirmationDialogControllerGraph{
    val setPriceLevelConfirmationViewModelFactory: SetPriceLevelConfirmationViewModelFactory
}
