/*
 * Declares a member-less interface, implemented by the invite-member controller.
 */
package sk.o2.mojeo2.bundling2.invitemember

interface Bundling2InviteMemberNavigator
