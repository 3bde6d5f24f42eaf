/*
 * Marker interface with no members, implemented by the confirmation controller.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation

internal interface ClaimCashbackConfirmationNavigator
