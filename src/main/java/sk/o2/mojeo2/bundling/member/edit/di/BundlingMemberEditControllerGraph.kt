/*
 * Exposes the member-edit view model factory through a Metro graph contributed to the subscriber
 * scope.
 */
package sk.o2.mojeo2.bundling.member.edit.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingMemberEditControllerGraph {
    fun getBundlingMemberEditViewModelFactory(): BundlingMemberEditViewModelFactory
}
