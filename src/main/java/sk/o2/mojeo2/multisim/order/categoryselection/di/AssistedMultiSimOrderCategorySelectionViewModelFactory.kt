/*
 * A Metro assisted factory. create builds a MultiSimOrderCategorySelectionViewModel, taking
 * canGoBack, the intent helper and the controller as call-time arguments instead of from the
 * graph.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionController
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionViewModel

@AssistedFactory
internal fun interface AssistedMultiSimOrderCategorySelectionViewModelFactory {
    fun create(
        canGoBack: Boolean,
        intentHelper: ControllerIntentHelper,
        controller: MultiSimOrderCategorySelectionController
    ): MultiSimOrderCategorySelectionViewModel
}
