/*
 * Supplies Bundling2CashbackTransactionQueries on each get() by asking the provider for the
 * AppDatabase and reading its property. Preconditions.checkNotNull throws if the value is null, so
 * a null is never handed out.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2CashbackTransactionQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2CashbackTransactionQueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2CashbackTransactionQueries> {

    override fun get(): Bundling2CashbackTransactionQueries {
        val queries = database.get().bundling2CashbackTransactionQueries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
