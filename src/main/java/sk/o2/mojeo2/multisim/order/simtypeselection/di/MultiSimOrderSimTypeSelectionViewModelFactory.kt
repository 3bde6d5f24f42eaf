/*
 * A Metro assisted factory for MultiSimOrderSimTypeSelectionViewModel: the controller is passed at
 * call time, and the remaining constructor dependencies come from the graph.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionController
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionViewModel

@AssistedFactory
interface MultiSimOrderSimTypeSelectionViewModelFactory {

    fun createViewModel(
        controller: MultiSimOrderSimTypeSelectionController,
    ): MultiSimOrderSimTypeSelectionViewModel
}
