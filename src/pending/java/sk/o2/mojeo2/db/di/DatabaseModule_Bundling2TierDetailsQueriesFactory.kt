/*
 * Supplies Bundling2TierDetailsQueries on each get() by asking the provider for the AppDatabase
 * and returning its property. If that property is null, Preconditions.checkNotNull throws rather
 * than passing null on.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2TierDetailsQueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2TierDetailsQueries> {

    override fun get(): Bundling2TierDetailsQueries {
        val queries = database.get().bundling2TierDetailsQueries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
