/*
 * This is a marker interface implemented by the dialog controller, and it declares no navigation
 * methods.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details

interface CashbackTransactionDetailsNavigator
