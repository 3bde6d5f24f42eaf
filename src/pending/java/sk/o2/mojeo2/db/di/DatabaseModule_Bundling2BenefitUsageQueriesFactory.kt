/*
 * Supplies Bundling2BenefitUsageQueries by reading the property from the AppDatabase that the
 * provider returns on each get(). Preconditions.checkNotNull throws if that property is null, so
 * callers never receive null.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling2.db.Bundling2BenefitUsageQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_Bundling2BenefitUsageQueriesFactory(
    private val database: Provider<AppDatabase>,
) : Factory<Bundling2BenefitUsageQueries> {

    override fun get(): Bundling2BenefitUsageQueries {
        val queries = database.get().bundling2BenefitUsageQueries
        Preconditions.checkNotNull(queries, "Cannot return null from a non-@Nullable @Provides method")
        return queries
    }

    companion object
}
