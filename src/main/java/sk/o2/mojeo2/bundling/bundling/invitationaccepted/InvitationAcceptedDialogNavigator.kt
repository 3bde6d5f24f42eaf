/*
 * Marker interface for this dialog's navigation; it declares no methods.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted

interface InvitationAcceptedDialogNavigator
