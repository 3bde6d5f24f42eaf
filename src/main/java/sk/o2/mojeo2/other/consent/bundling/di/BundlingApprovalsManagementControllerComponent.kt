/*
 * Lets the SubscriberScope component, through Anvil's ContributesTo merge, expose the
 * BundlingApprovalsManagementViewModelFactory held in its graph.
 */
package sk.o2.mojeo2.other.consent.bundling.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingApprovalsManagementControllerComponent {
    val bundlingApprovalsManagementViewModelFactory: BundlingApprovalsManagementViewModelFactory
}
