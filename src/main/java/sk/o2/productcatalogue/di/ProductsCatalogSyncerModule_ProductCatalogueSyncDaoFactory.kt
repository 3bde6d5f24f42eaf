/*
 * Supplies ProductCatalogueSyncDao by passing the result of the timestamp-queries factory to its
 * constructor. Each get() call resolves the queries again and constructs a new DAO.
 */
package sk.o2.productcatalogue.di

import dagger.internal.Factory
import sk.o2.mojeo2.db.di.DatabaseModule_ProductCatalogueSyncTimestampQueriesFactory
import sk.o2.productcatalogue.ProductCatalogueSyncDao

internal class ProductsCatalogSyncerModule_ProductCatalogueSyncDaoFactory(
  @JvmField
  public val timestampQueriesProvider: DatabaseModule_ProductCatalogueSyncTimestampQueriesFactory,
) : Factory<ProductCatalogueSyncDao> {
  override fun `get`(): ProductCatalogueSyncDao =
      ProductCatalogueSyncDao(timestampQueriesProvider.get())

  public companion object
}
