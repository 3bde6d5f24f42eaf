/*
 * Supplies BundlingBenefitUsageDao to Dagger, combining benefit-usage queries from the database
 * module with a DispatcherProvider.
 */
package sk.o2.mojeo2.bundling.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.db.di.DatabaseModule_BundlingBenefitUsageQueriesFactory

internal class BundlingBenefitUsageDao_Factory(
  queries: DatabaseModule_BundlingBenefitUsageQueriesFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingBenefitUsageDao> {
  /**
   * The concrete module factory is kept as Provider<BundlingBenefitUsageQueries>, so get relies
   * only on the Provider contract.
   */
  @JvmField
  public val queries: Provider<BundlingBenefitUsageQueries> = queries

  /**
   * Queries and dispatcher are fetched on every call and passed in that constructor order, giving
   * a new DAO each time.
   */
  public override fun `get`(): BundlingBenefitUsageDao = BundlingBenefitUsageDao(queries.`get`(),
      dispatcherProvider.`get`())

  public companion object
}
