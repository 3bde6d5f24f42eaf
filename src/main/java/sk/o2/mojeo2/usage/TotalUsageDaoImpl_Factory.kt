/*
 * Builds a new TotalUsageDaoImpl on every get() from the dispatchers provider and the database
 * module's queries factory. Nothing here caches the result, so the processor and repository
 * factories that call get() each receive their own DAO instance.
 */
package sk.o2.mojeo2.usage

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_TotalUsageQueriesFactory

internal class TotalUsageDaoImpl_Factory(
    @JvmField public val dispatchers: Provider<DispatcherProvider>,
    @JvmField public val queries: DatabaseModule_TotalUsageQueriesFactory
) : Factory<TotalUsageDaoImpl> {
    /**
     * Arguments go in positionally: dispatchers first, then queries.
     */
    public override fun get(): TotalUsageDaoImpl = TotalUsageDaoImpl(
      dispatchers.get(),
      queries.get()
    )

    public companion object
}
