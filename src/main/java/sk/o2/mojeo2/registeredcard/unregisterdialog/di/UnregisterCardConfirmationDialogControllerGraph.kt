/*
 * Exposes the unregister-card confirmation dialog's view model factory through the
 * subscriber-scoped Metro graph.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface UnregisterCardConfirmationDialogControllerGraph {

    val unregisterCardConfirmationDialogViewModelFactory: UnregisterCardConfirmationDialogViewModelFactory
}
