/*
 * Creates ComplexSyncDaoImpl for Dagger. get() pulls the dispatcher provider and the query object
 * from their providers and passes both to newInstance, which calls the constructor. @JvmStatic
 * makes newInstance callable as a static method from Java.
 */
package sk.o2.complex

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ComplexSyncTimestampQueriesFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier",
)
internal class ComplexSyncDaoImpl_Factory(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val timestampQueries: DatabaseModule_ComplexSyncTimestampQueriesFactory,
) : Factory<ComplexSyncDaoImpl> {
    /**
     * Each call fetches the dependencies again and builds a new instance, with no caching here.
     */
    public override fun `get`(): ComplexSyncDaoImpl = newInstance(dispatcherProvider.get(), timestampQueries.get())

    public companion object {
        @JvmStatic
        public fun newInstance(dispatcherProvider: DispatcherProvider,
                timestampQueries: ComplexSyncTimestampQueries): ComplexSyncDaoImpl =
                ComplexSyncDaoImpl(dispatcherProvider, timestampQueries)
    }
}
