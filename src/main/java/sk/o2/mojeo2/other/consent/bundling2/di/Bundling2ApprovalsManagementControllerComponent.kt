/*
 * Contributes to the subscriber-scoped component, so any holder of that graph can read the
 * approvals view model factory from it.
 */
package sk.o2.mojeo2.other.consent.bundling2.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface Bundling2ApprovalsManagementControllerComponent {
	val bundling2ApprovalsManagementViewModelFactory: Bundling2ApprovalsManagementViewModelFactory
}
