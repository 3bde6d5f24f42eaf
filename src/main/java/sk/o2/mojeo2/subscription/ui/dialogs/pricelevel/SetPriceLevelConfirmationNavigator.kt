/*
 * Marker interface with no members, implemented by the price-level confirmation dialog controller.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

internal interface SetPriceLevelConfirmationNavigator
