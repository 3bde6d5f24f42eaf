/*
 * Builds BundlingTierDetailsProductCatalogueProcessor for Dagger by asking the dao factory for a
 * BundlingTierDetailsDao and passing it to the constructor.
 */
package sk.o2.mojeo2.bundling.sync

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao_Factory

internal class BundlingTierDetailsProductCatalogueProcessor_Factory(
  @JvmField
  public val daoProvider: BundlingTierDetailsDao_Factory,
) : Factory<BundlingTierDetailsProductCatalogueProcessor> {
  /**
   * Each call asks daoProvider again, so whether the dao is shared depends on that factory, while
   * the processor is always new.
   */
  public override fun `get`(): BundlingTierDetailsProductCatalogueProcessor {
    val dao: BundlingTierDetailsDao = daoProvider.`get`()
    return BundlingTierDetailsProductCatalogueProcessor(dao)
  }

  public companion object
}
