/*
 * A Dagger factory that exposes the bundling member queries held by the app database.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import sk.o2.mojeo2.bundling.db.BundlingMemberQueries
import sk.o2.mojeo2.db.AppDatabase

class DatabaseModule_BundlingMemberQueriesFactory(
    val database: Provider<AppDatabase>
) : Factory<BundlingMemberQueries> {
    /**
     * Reads the property again from the database on each call. checkNotNull throws with the given
     * message if it is null.
     */
    override fun get(): BundlingMemberQueries = Preconditions.checkNotNull(
        database.get().bundlingMemberQueries,
        "Cannot return null from a non-@Nullable @Provides method"
    )

    companion object
}
