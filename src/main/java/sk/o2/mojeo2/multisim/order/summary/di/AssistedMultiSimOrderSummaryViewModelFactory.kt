/*
 * Declares the Metro assisted factory that builds a MultiSimOrderSummaryViewModel from a runtime
 * intent helper and controller, while Metro supplies any other constructor dependencies.
 */
package sk.o2.mojeo2.multisim.order.summary.di

import dev.zacsweers.metro.AssistedFactory

import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryViewModel

@AssistedFactory
internal fun interface AssistedMultiSimOrderSummaryViewModelFactory {
    fun create(intentHelper: ControllerIntentHelper, controller: MultiSimOrderSummaryController): MultiSimOrderSummaryViewModel
}
