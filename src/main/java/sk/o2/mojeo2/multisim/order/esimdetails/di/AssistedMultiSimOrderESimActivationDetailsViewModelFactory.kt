/*
 * Metro assisted factory that builds the eSIM activation details view model from two arguments
 * known only at runtime, the intent helper and the controller, while the graph supplies the rest.
 */
package sk.o2.mojeo2.multisim.order.esimdetails.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsController
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsViewModel

@AssistedFactory
public fun interface AssistedMultiSimOrderESimActivationDetailsViewModelFactory {
    /**
     * Both arguments come from the calling controller, so a new factory call is needed for each
     * controller instance.
     */
    public fun create(
        controllerIntentHelper: ControllerIntentHelper,
        controller: MultiSimOrderESimActivationDetailsController,
    ): MultiSimOrderESimActivationDetailsViewModel
}
