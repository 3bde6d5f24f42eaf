/*
 * Dagger Factory type for CashbackTransactionDetailsViewModelFactory, declaring get() and an empty
 * companion object.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details.di

import dagger.internal.Factory

public class CashbackTransactionDetailsViewModelFactory_Factory :
    Factory<CashbackTransactionDetailsViewModelFactory> {
    override fun get(): CashbackTransactionDetailsViewModelFactory {
        throw NullPointerException()
    }

    public companion object
}
