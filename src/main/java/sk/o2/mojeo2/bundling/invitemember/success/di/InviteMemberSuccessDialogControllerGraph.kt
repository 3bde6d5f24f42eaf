/*
 * Adds to the subscriber-scoped dependency graph an accessor for the factory that supplies the
 * invite-member success view model's dependencies.
 */
package sk.o2.mojeo2.bundling.invitemember.success.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InviteMemberSuccessDialogControllerGraph {
    val inviteMemberSuccessViewModelFactory: InviteMemberSuccessViewModelFactory
}
