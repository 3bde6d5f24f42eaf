/*
 * Contributes an accessor for the invitation-accepted view-model factory to the subscriber-scoped
 * graph.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InvitationAcceptedDialogControllerGraph {
    val invitationAcceptedViewModelFactory: InvitationAcceptedViewModelFactory
}
