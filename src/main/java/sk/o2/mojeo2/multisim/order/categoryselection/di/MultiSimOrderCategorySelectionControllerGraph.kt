/*
 * Contributed to SubscriberScope, this interface exposes the view model factory as an accessor on
 * that scope's graph.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface MultiSimOrderCategorySelectionControllerGraph {
    public val multiSimOrderCategorySelectionViewModelFactory: MultiSimOrderCategorySelectionViewModelFactory
}
