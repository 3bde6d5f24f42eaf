/*
 * Adds the retention screen's view model factory to the graph for SubscriberScope, so any holder
 * of that graph can read the factory as a property.
 */
package sk.o2.mojeo2.tariffchange.ui.retention.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface TariffChangeRetentionControllerComponent {
    val viewModelFactory: TariffChangeRetentionViewModelFactory
}
