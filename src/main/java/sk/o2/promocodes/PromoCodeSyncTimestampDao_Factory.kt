/*
 * Supplies a PromoCodeSyncTimestampDao built from the timestamp queries. A new DAO is created on
 * every get() call, and nothing is cached here.
 */
package sk.o2.promocodes

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.db.di.DatabaseModule_PromoCodeSyncTimestampQueriesFactory
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

internal class PromoCodeSyncTimestampDao_Factory(
  queriesFactory: DatabaseModule_PromoCodeSyncTimestampQueriesFactory,
) : Factory<PromoCodeSyncTimestampDao> {
  /**
   * Holds the same object passed as queriesFactory, so each get() asks that factory for queries
   * again.
   */
  @JvmField
  public val queriesProvider: Provider<out PromoCodeSyncTimestampQueries> = queriesFactory

  override fun `get`(): PromoCodeSyncTimestampDao =
      PromoCodeSyncTimestampDao(queriesProvider.get())

  public companion object
}
