/*
 * Declares no members here and is implemented by the transaction type controller.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype

interface TransactionTypeNavigator
