/*
 * Marker interface with no members, implemented by the invite-member error dialog controller.
 */
package sk.o2.mojeo2.bundling2.invitemember.error

interface InviteMemberErrorNavigator
