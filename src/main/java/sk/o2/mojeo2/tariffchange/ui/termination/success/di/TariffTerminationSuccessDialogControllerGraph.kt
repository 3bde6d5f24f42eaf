/*
 * Exposes the termination success dialog's view model factory from the subscriber-scoped
 * dependency graph, so the dialog can get one.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffTerminationSuccessDialogControllerGraph {
    val tariffTerminationSuccessDialogViewModelFactory: TariffTerminationSuccessDialogViewModelFactory
}
