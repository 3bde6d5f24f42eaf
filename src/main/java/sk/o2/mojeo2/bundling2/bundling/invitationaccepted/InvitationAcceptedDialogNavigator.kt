/*
 * Declares the navigation contract that the invitation-accepted view model receives.
 */
package sk.o2.mojeo2.bundling2.bundling.invitationaccepted

/**
 * It has no members, so a navigator has nothing to implement.
 */
interface InvitationAcceptedDialogNavigator
