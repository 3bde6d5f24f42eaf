/*
 * Creates TotalUsageComplexProcessor for Dagger: each get() asks the TotalUsageDaoImpl factory for
 * a DAO and passes it to a new processor.
 */
package sk.o2.mojeo2.usage

import dagger.internal.Factory
import dagger.internal.Provider

internal class TotalUsageComplexProcessor_Factory(
    dao: TotalUsageDaoImpl_Factory
) : Factory<TotalUsageComplexProcessor> {
    @JvmField
    public val dao: Provider<out TotalUsageDao> = dao

    public override fun get(): TotalUsageComplexProcessor = TotalUsageComplexProcessor(
      dao.get()
    )

    public companion object
}
