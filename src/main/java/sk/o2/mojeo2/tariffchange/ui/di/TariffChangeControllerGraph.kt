/*
 * Contributes an accessor to the SubscriberScope graph that yields the tariff change screen's view
 * model factory.
 */
package sk.o2.mojeo2.tariffchange.ui.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffChangeControllerGraph {
    val tariffChangeViewModelFactory: TariffChangeViewModelFactory
}
