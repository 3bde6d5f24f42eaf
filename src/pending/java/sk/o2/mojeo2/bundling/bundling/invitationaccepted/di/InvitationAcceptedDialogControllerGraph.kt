package sk.o2.mojeo2.bundling.bundling.invitationaccepted.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface InvitationAcceptedDialogControllerGraph {
    /**
     * The controller reads this after casting its graph to this type.
     */
    val invitationAcceptedViewModelFactory: InvitationAcceptedViewModelFactory
}
