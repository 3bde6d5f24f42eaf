/*
 * Contributes an accessor for the suspended-usage view-model factory to the SubscriberScope
 * dependency graph.
 */
package sk.o2.mojeo2.usage.suspendinfo.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceUsageSuspendedInfoDialogControllerGraph {
    val serviceUsageSuspendedInfoViewModelFactory: ServiceUsageSuspendedInfoViewModelFactory
}
