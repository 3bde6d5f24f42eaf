/*
 * Contributes this accessor to the subscriber-scoped graph, so a controller holding that graph can
 * reach the view model factory.
 */
package sk.o2.mojeo2.multisim.order.esimdetails.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface MultiSimOrderESimActivationDetailsControllerGraph {
    public val multiSimOrderESimActivationDetailsViewModelFactory: MultiSimOrderESimActivationDetailsViewModelFactory
}
