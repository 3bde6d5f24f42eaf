/*
 * Exposes the member view-model factory from the subscriber-scoped graph, which Anvil's
 * ContributesTo merges this interface into.
 */
package sk.o2.mojeo2.bundling2.member.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface Bundling2MemberControllerComponent {
    val bundling2MemberViewModelFactory: Bundling2MemberViewModelFactory
}
