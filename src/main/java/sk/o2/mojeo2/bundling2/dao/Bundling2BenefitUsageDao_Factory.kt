/*
 * Dagger factory in which each get call pulls fresh values from both Providers and builds a new
 * Bundling2BenefitUsageDao from them.
 */
package sk.o2.mojeo2.bundling2.dao

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2BenefitUsageQueries

public class Bundling2BenefitUsageDao_Factory(
  private val queries: Provider<Bundling2BenefitUsageQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<Bundling2BenefitUsageDao> {
  override fun `get`(): Bundling2BenefitUsageDao =
      Bundling2BenefitUsageDao(queries.`get`(), dispatcherProvider.`get`())

  public companion object
}
