/*
 * Marker type with no members; the info dialog controller implements it.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info

interface TransactionTypeInfoDialogNavigator
