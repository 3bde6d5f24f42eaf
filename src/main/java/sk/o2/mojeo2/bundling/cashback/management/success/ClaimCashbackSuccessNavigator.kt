/*
 * Marker interface with no members, implemented by the success dialog controller.
 */
package sk.o2.mojeo2.bundling.cashback.management.success

interface ClaimCashbackSuccessNavigator
