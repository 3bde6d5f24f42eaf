/*
 * A marker interface with no members, implemented by the success dialog controller.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success

interface CashbackClaimSuccessNavigator
