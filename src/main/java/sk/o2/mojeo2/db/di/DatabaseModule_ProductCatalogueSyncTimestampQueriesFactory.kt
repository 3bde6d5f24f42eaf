package sk.o2.mojeo2.db.di

import app.cash.sqldelight.db.SqlDriver
import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries

internal class DatabaseModule_ProductCatalogueSyncTimestampQueriesFactory(
  private val sqlDriverProvider: Provider<SqlDriver>,
) : Factory<ProductCatalogueSyncTimestampQueries> {
  /**
   * Builds new ProductCatalogueSyncTimestampQueries on the driver per call, through the module
   * method.
   */
  override fun get(): ProductCatalogueSyncTimestampQueries =
    DatabaseModule.productCatalogueSyncTimestampQueries(sqlDriverProvider.get())

  public companion object
}
