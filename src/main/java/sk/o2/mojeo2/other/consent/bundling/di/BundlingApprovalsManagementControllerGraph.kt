/*
 * Contributes an accessor to the subscriber-scoped dependency graph, so code holding that graph
 * can obtain the bundling approvals view model factory.
 */
package sk.o2.mojeo2.other.consent.bundling.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingApprovalsManagementControllerGraph {

    val bundlingApprovalsManagementViewModelFactory: BundlingApprovalsManagementViewModelFactory
}
