/*
 * Injectable holder that exposes the assisted view-model factory to graph consumers.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit.di

import dev.zacsweers.metro.Inject

@Inject
internal class MultiSimOrderEditDeliveryAddressViewModelFactory(
    val assistedFactory: AssistedMultiSimOrderEditDeliveryAddressViewModelFactory,
)
