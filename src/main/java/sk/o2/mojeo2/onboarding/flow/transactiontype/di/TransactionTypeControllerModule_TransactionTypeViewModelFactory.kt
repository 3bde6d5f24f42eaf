/*
 * Dagger factory for TransactionTypeViewModel whose get() throws NullPointerException on every
 * call and never builds an instance.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel

class TransactionTypeControllerModule_TransactionTypeViewModelFactory :
    Factory<TransactionTypeViewModel> {
    override fun get(): TransactionTypeViewModel {
        throw NullPointerException()
    }

    companion object
}
