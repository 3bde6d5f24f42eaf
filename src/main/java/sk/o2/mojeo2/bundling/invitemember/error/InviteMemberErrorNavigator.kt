/*
 * Marker interface with no members, implemented by InviteMemberErrorDialogController.
 */
package sk.o2.mojeo2.bundling.invitemember.error

interface InviteMemberErrorNavigator
