/*
 * Marker interface with no members, implemented by the transactions controller.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

interface BundlingCashbackTransactionsNavigator
