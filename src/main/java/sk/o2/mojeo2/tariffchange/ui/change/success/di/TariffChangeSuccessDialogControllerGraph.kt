/*
 * Contributes an accessor to the SubscriberScope graph that gives the tariff change success dialog
 * its view model factory.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffChangeSuccessDialogControllerGraph {
    val tariffChangeSuccessDialogViewModelFactory: TariffChangeSuccessDialogViewModelFactory
}
