/*
 * Contributes to the subscriber-scope graph an accessor for the edit-address view-model factory.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface MultiSimOrderEditDeliveryAddressControllerGraph {
    val multiSimOrderEditDeliveryAddressViewModelFactory: MultiSimOrderEditDeliveryAddressViewModelFactory
}
