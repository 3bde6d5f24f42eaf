/*
 * Adds an accessor to the app-scoped Metro graph, so callers can get the tariff-selection
 * subscriptions dialog's view model factory.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface TariffSelectionSubscriptionsDialogControllerGraph {

  val tariffSelectionSubscriptionsDialogViewModelFactory: TariffSelectionSubscriptionsDialogViewModelFactory
}
