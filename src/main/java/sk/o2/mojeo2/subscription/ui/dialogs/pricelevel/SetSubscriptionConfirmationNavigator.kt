/*
 * Declares an empty interface, so implementers take on no members.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

interface SetSubscriptionConfirmationNavigator
