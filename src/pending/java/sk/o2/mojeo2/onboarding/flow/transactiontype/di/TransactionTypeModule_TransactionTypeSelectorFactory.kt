package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeSelector

/**
 * Dagger Factory contract for TransactionTypeSelector tied to this module.
 */
class TransactionTypeModule_TransactionTypeSelectorFactory :
    Factory<TransactionTypeSelector> {
    override fun get(): TransactionTypeSelector {
        throw NullPointerException()
    }

    companion object
}
