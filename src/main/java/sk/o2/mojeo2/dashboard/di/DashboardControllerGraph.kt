/*
 * A Metro graph in SubscriberScope that exposes the dashboard view model factory.
 */
package sk.o2.mojeo2.dashboard.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface DashboardControllerGraph {
    val dashboardViewModelFactory: DashboardViewModelFactory
}
