/*
 * Dagger Factory type for Bundling2CashbackTransactionsViewModelFactory, declaring get() and an
 * empty companion object.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.di

import dagger.internal.Factory

public class Bundling2CashbackTransactionsViewModelFactory_Factory :
    Factory<Bundling2CashbackTransactionsViewModelFactory> {
    override fun get(): Bundling2CashbackTransactionsViewModelFactory {
        throw NullPointerException()
    }

    public companion object
}
