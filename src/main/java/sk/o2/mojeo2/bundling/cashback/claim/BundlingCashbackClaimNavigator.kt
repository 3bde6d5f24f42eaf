/*
 * Declares no members here; the claim controller implements it.
 */
package sk.o2.mojeo2.bundling.cashback.claim

interface BundlingCashbackClaimNavigator
