/*
 * Declares the single suspend operation that applies the user's chosen onboarding transaction
 * type.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.OnboardingState.TransactionType

interface TransactionTypeSelector {
    suspend fun selectTransaction(transactionType: TransactionType)
}
