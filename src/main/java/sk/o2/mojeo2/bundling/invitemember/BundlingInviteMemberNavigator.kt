/*
 * Declares no members; the invite-member controller implements it as a marker type.
 */
package sk.o2.mojeo2.bundling.invitemember

interface BundlingInviteMemberNavigator
