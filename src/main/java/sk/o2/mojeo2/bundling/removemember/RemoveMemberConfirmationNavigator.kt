/*
 * Navigation contract handed to the confirmation view model; it declares no members.
 */
package sk.o2.mojeo2.bundling.removemember

interface RemoveMemberConfirmationNavigator {
}
