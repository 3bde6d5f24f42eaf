/*
 * Declares an empty navigation contract handed to the remove-member confirmation view model.
 */
package sk.o2.mojeo2.bundling2.removemember

interface RemoveMemberConfirmationNavigator
