/*
 * Exposes, within the subscriber scope, the factory that builds the delivery-method selection view
 * model.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MultiSimOrderDeliveryMethodSelectionControllerGraph {
    val multiSimOrderDeliveryMethodSelectionViewModelFactory: MultiSimOrderDeliveryMethodSelectionViewModelFactory
}
