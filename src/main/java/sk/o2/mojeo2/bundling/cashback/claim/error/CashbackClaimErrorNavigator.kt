/*
 * Marker interface with no members; the error dialog controller implements it.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error

interface CashbackClaimErrorNavigator
