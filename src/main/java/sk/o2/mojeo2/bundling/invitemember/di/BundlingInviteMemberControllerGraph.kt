/*
 * Metro merges this interface into the SubscriberScope graph, exposing the invite-member view
 * model factory.
 */
package sk.o2.mojeo2.bundling.invitemember.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingInviteMemberControllerGraph {
    val bundlingInviteMemberViewModelFactory: BundlingInviteMemberViewModelFactory
}
