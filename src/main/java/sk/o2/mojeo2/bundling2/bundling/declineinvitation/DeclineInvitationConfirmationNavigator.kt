package sk.o2.mojeo2.bundling2.bundling.declineinvitation

/**
 * Empty marker interface; the controller implements it, but it declares no navigation methods.
 */
interface DeclineInvitationConfirmationNavigator
