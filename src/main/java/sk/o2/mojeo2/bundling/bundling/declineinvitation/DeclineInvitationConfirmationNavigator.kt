/*
 * Marker type implemented by the decline confirmation controller; it declares no members.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation

internal interface DeclineInvitationConfirmationNavigator
