/*
 * Adds an accessor for the view-model factory to the graph contributed to SubscriberScope, so that
 * graph can supply the factory.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffTerminationConfirmationDialogControllerGraph {
  val tariffTerminationConfirmationDialogViewModelFactory: TariffTerminationConfirmationDialogViewModelFactory
}
