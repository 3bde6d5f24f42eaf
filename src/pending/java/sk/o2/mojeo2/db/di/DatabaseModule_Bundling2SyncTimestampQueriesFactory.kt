/*
 * Supplies Bundling2SyncTimestampQueries by fetching the AppDatabase from the provider on each
 * get() and returning its property. Preconditions.checkNotNull throws on a null value, so callers
 * always get a non-null instance.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2SyncTimestampQueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2SyncTimestampQueries> {

    override fun get(): Bundling2SyncTimestampQueries {
        val queries = database.get().bundling2SyncTimestampQueries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
