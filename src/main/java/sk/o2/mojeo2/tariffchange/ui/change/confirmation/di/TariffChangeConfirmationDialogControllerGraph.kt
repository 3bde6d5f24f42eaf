/*
 * Exposes the confirmation view model factory through the subscriber-scoped dependency graph for
 * controllers to fetch.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffChangeConfirmationDialogControllerGraph {
  val tariffChangeConfirmationDialogViewModelFactory: TariffChangeConfirmationDialogViewModelFactory
}
