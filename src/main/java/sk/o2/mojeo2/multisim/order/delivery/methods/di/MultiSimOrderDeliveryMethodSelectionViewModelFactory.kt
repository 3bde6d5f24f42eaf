/*
 * Declares the assisted factory for the delivery-method selection view model, so each caller
 * supplies its own controller.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionController
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionViewModel

@AssistedFactory
interface MultiSimOrderDeliveryMethodSelectionViewModelFactory {
    /**
     * The controller is the assisted argument given at call time; the view model's other
     * dependencies are injected from the graph.
     */
    fun create(
        controller: MultiSimOrderDeliveryMethodSelectionController
    ): MultiSimOrderDeliveryMethodSelectionViewModel
}
