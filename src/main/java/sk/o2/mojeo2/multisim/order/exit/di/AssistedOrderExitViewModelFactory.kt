/*
 * Declares the assisted factory that builds an OrderExitViewModel from a ControllerIntentHelper
 * and the dialog controller passed in at creation time.
 */
package sk.o2.mojeo2.multisim.order.exit.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController
import sk.o2.mojeo2.multisim.order.exit.OrderExitViewModel

@AssistedFactory
internal fun interface AssistedOrderExitViewModelFactory {
    fun create(
        intentHelper: ControllerIntentHelper,
        controller: OrderExitDialogController,
    ): OrderExitViewModel
}
