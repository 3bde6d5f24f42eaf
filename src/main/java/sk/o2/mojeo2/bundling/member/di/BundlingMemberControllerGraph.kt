package sk.o2.mojeo2.bundling.member.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Exposes the member detail's view-model factory on the subscriber-scoped graph.
 */
@ContributesTo(SubscriberScope::class)
interface BundlingMemberControllerGraph {
    val bundlingMemberViewModelFactory: BundlingMemberViewModelFactory
}
