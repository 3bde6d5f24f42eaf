/*
 * A Dagger factory that exposes the slot queries held by the app database.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.slots.db.SlotQueries

class DatabaseModule_SlotQueriesFactory(val database: Provider<AppDatabase>) :
    Factory<SlotQueries> {
    /**
     * Looks up the database on each call. checkNotNull throws with the given message if
     * slotQueries is null.
     */
    override fun get(): SlotQueries = Preconditions.checkNotNull(
        database.get().slotQueries,
        "Cannot return null from a non-@Nullable @Provides method"
    )

    companion object
}
