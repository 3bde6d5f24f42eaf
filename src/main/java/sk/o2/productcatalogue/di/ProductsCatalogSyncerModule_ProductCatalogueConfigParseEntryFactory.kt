/*
 * Dagger factory for a ConfigParseEntry. Each get call builds a new
 * ProductCatalogueTtlConfigParseEntry and returns it as the interface type. The companion exposes
 * one shared factory instance.
 */
package sk.o2.productcatalogue.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.productcatalogue.ProductCatalogueTtlConfigParseEntry

public class ProductsCatalogSyncerModule_ProductCatalogueConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry = ProductCatalogueTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val INSTANCE: ProductsCatalogSyncerModule_ProductCatalogueConfigParseEntryFactory =
        ProductsCatalogSyncerModule_ProductCatalogueConfigParseEntryFactory()
  }
}
