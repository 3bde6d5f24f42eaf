/*
 * Marker type with no members, implemented by the detail controller.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

internal interface CashbackTransactionDetailsNavigator
