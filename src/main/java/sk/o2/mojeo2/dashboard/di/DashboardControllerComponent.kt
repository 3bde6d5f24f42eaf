/*
 * Exposes DashboardViewModelFactory from the SubscriberScope component, which Anvil merges this
 * interface into.
 */
package sk.o2.mojeo2.dashboard.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DashboardControllerComponent {
    val dashboardViewModelFactory: DashboardViewModelFactory
}
