/*
 * Contributes to the subscriber-scoped graph an accessor that gives the decline-invitation dialog
 * its view model factory.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DeclineInvitationConfirmationDialogControllerGraph {
    val declineInvitationConfirmationViewModelFactory: DeclineInvitationConfirmationViewModelFactory
}
