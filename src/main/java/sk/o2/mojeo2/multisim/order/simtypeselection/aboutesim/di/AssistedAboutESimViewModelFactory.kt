/*
 * A Metro assisted factory: the generated code builds AboutESimViewModel, taking the intent helper
 * and controller from each call and the remaining constructor dependencies from the graph.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimDialogController
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimViewModel

@AssistedFactory
interface AssistedAboutESimViewModelFactory {

    fun createViewModel(
        intentHelper: ControllerIntentHelper,
        controller: AboutESimDialogController,
    ): AboutESimViewModel
}
