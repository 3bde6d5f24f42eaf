/*
 * Exposes the invite member error view model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.bundling.invitemember.error.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InviteMemberErrorDialogControllerGraph {

    val inviteMemberErrorViewModelFactory: InviteMemberErrorViewModelFactory
}
