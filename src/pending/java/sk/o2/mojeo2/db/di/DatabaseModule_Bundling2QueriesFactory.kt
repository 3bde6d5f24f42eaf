/*
 * Supplies Bundling2Queries by reading the property of the AppDatabase obtained from the provider
 * on each get(). Preconditions.checkNotNull throws when that property is null.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2Queries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2QueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2Queries> {

    override fun get(): Bundling2Queries {
        val queries = database.get().bundling2Queries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
