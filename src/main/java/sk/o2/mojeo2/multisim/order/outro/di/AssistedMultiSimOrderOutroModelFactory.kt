/*
 * Metro assisted factory that builds the outro view model, taking the successful order result, the
 * intent helper and the outro controller as arguments at call time instead of from the graph.
 */
package sk.o2.mojeo2.multisim.order.outro.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroController
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroViewModel
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSuccess

@AssistedFactory
internal interface AssistedMultiSimOrderOutroModelFactory {
    fun createViewModel(
        multiSimOrderSuccess: MultiSimOrderSuccess,
        controllerIntentHelper: ControllerIntentHelper,
        outroController: MultiSimOrderOutroController,
    ): MultiSimOrderOutroViewModel
}
