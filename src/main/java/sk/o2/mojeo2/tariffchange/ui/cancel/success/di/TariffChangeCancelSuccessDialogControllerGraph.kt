/*
 * Exposes the cancel-success dialog's view model factory to the subscriber-scoped dependency graph
 * through a Metro contribution.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffChangeCancelSuccessDialogControllerGraph {
  val tariffChangeCancelSuccessDialogViewModelFactory:
    TariffChangeCancelSuccessDialogViewModelFactory
}
