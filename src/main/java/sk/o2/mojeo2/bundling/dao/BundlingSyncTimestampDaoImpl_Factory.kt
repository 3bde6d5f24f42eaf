/*
 * Supplies BundlingSyncTimestampDaoImpl to Dagger; unlike the other DAO factories here, both
 * inputs arrive as plain Providers with no database module factory type named.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestampQueries

internal class BundlingSyncTimestampDaoImpl_Factory(
  @JvmField public val queries: Provider<BundlingSyncTimestampQueries>,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingSyncTimestampDaoImpl> {
  /**
   * Resolves queries and dispatcher on each call and constructs a new
   * BundlingSyncTimestampDaoImpl, in that argument order.
   */
  public override fun `get`(): BundlingSyncTimestampDaoImpl =
      BundlingSyncTimestampDaoImpl(queries.`get`(), dispatcherProvider.`get`())

  public companion object
}
