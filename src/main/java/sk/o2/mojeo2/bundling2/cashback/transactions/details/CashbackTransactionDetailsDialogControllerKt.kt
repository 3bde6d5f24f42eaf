/*
 * Argument key under which the detail controller reads the transaction ID.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

const val ARG_TRANSACTION_ID = "arg.transaction_id"
