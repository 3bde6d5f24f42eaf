/*
 * Exposes the four device budget view model factories as accessors and is merged into the
 * subscriber-scoped graph; controllers such as the activated tab read their factory here.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
public interface DeviceBudgetTabsGraph {
  public val deviceBudgetActivatedViewModelFactory: DeviceBudgetActivatedViewModelFactory

  public val deviceBudgetOverviewViewModelFactory: DeviceBudgetOverviewViewModelFactory

  public val deviceBudgetPlannedViewModelFactory: DeviceBudgetPlannedViewModelFactory

  public val deviceBudgetTabsViewModelFactory: DeviceBudgetTabsViewModelFactory
}
