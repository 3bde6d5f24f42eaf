/*
 * Supplies BundlingTierDetailsDao to Dagger, holding the database module's tier-details queries
 * factory directly rather than as a Provider-typed field.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingTierDetailsQueriesFactory

internal class BundlingTierDetailsDao_Factory(
  @JvmField public val queries: DatabaseModule_BundlingTierDetailsQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingTierDetailsDao> {
  /**
   * Each call resolves both inputs at that moment and constructs a fresh BundlingTierDetailsDao,
   * queries first, then the dispatcher.
   */
  public override fun `get`(): BundlingTierDetailsDao = BundlingTierDetailsDao(queries.`get`(),
      dispatcherProvider.`get`())

  public companion object
}
