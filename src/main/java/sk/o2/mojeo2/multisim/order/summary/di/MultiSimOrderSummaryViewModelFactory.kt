/*
 * Wraps the assisted factory in an injectable class that passes both runtime arguments through
 * unchanged. Code holding the graph obtains view models through the accessor in
 * MultiSimOrderSummaryControllerGraph.
 */
package sk.o2.mojeo2.multisim.order.summary.di

import dev.zacsweers.metro.Inject

import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryViewModel

@Inject
internal class MultiSimOrderSummaryViewModelFactory(
    private val assistedFactory: AssistedMultiSimOrderSummaryViewModelFactory,
) {
    fun create(helper: ControllerIntentHelper, controller: MultiSimOrderSummaryController): MultiSimOrderSummaryViewModel {
        return assistedFactory.create(helper, controller)
    }
}
