/*
 * Provides the ServicesAssetUpdateTimestampDao interface by constructing its Impl class over asset
 * update timestamp queries supplied by a database module factory.
 */
package sk.o2.services.di

import dagger.internal.Factory
import sk.o2.mojeo2.db.di.DatabaseModule_ServicesAssetUpdateTimestampQueriesFactory
import sk.o2.services.ServicesAssetUpdateTimestampDao
import sk.o2.services.ServicesAssetUpdateTimestampDaoImpl

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory(
  private val assetUpdateTimestampQueriesProvider:
      DatabaseModule_ServicesAssetUpdateTimestampQueriesFactory
) : Factory<ServicesAssetUpdateTimestampDao> {
  /**
   * Callers receive only the interface type; a new Impl is built on every get(), wrapping whatever
   * queries object the database factory returns at that moment.
   */
  override fun `get`(): ServicesAssetUpdateTimestampDao =
      ServicesAssetUpdateTimestampDaoImpl(assetUpdateTimestampQueriesProvider.get())

  public companion object
}
