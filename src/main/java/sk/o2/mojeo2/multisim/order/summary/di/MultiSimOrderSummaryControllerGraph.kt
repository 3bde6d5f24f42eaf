/*
 * Contributes an accessor to the SubscriberScope graph through which callers fetch the summary
 * view model factory.
 */
package sk.o2.mojeo2.multisim.order.summary.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
internal interface MultiSimOrderSummaryControllerGraph {
    val multiSimOrderSummaryViewModelFactory: MultiSimOrderSummaryViewModelFactory
}
