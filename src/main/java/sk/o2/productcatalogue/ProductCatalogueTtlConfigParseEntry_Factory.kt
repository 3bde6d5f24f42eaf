/*
 * Supplies ProductCatalogueTtlConfigParseEntry with no dependencies, and get() constructs a fresh
 * entry on every call.
 */
package sk.o2.productcatalogue

import dagger.internal.Factory

public class ProductCatalogueTtlConfigParseEntry_Factory :
    Factory<ProductCatalogueTtlConfigParseEntry> {
  override fun `get`(): ProductCatalogueTtlConfigParseEntry = ProductCatalogueTtlConfigParseEntry()

  public companion object {
    // A single shared factory is enough because the factory holds no state.
    @JvmField
    public val INSTANCE: ProductCatalogueTtlConfigParseEntry_Factory =
        ProductCatalogueTtlConfigParseEntry_Factory()
  }
}
