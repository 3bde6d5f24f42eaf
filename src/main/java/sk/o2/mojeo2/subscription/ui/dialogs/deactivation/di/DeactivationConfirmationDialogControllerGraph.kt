/*
 * Exposes the deactivation confirmation view model factory to the subscriber-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DeactivationConfirmationDialogControllerGraph {
    val deactivationConfirmationViewModelFactory: DeactivationConfirmationViewModelFactory
}
