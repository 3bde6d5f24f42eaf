/*
 * Supplies Bundling2InvoiceEvdeRaQueries by pulling the AppDatabase from its provider on each
 * get() and returning that database's property. A null value makes Preconditions.checkNotNull
 * throw instead of returning.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2InvoiceEvdeRaQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2InvoiceEvdeRaQueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2InvoiceEvdeRaQueries> {

    override fun get(): Bundling2InvoiceEvdeRaQueries {
        val queries = database.get().bundling2InvoiceEvdeRaQueries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
