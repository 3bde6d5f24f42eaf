/*
 * Exposes the decline-invitation confirmation view model factory from the subscriber-scoped
 * dependency graph.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Merging into SubscriberScope means the factory is only reachable where that scope's graph
 * exists.
 */
@ContributesTo(SubscriberScope::class)
interface DeclineInvitationConfirmationDialogControllerComponent {

    val bundling2DeclineInvitationConfirmationViewModelFactory: DeclineInvitationConfirmationViewModelFactory
}
