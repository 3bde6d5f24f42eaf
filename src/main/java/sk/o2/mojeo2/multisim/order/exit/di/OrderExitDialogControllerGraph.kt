/*
 * Exposes OrderExitViewModelFactory through a graph contributed to SubscriberScope, so controllers
 * can fetch it.
 */
package sk.o2.mojeo2.multisim.order.exit.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface OrderExitDialogControllerGraph {
    public val orderExitViewModelFactory: OrderExitViewModelFactory
}
