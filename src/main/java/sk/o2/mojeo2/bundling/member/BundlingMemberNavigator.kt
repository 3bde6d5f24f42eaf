/*
 * Marker interface with no members, implemented by BundlingMemberController.
 */
package sk.o2.mojeo2.bundling.member

interface BundlingMemberNavigator {
}
