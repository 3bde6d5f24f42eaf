/*
 * Builds a ServiceComplexProcessor for Dagger from two held factories, one for a service DAO and
 * one for an asset update timestamp DAO.
 */
package sk.o2.services

import dagger.internal.Factory
import sk.o2.services.di.ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class ServiceComplexProcessor_Factory(
  private val serviceDaoProvider: ServiceDaoImpl_Factory,
  private val assetUpdateTimestampDaoProvider: ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory
) : Factory<ServiceComplexProcessor> {
  /**
   * Both held factories construct a new object on each get(), so every processor built here
   * receives its own DAO instances.
   */
  override fun `get`(): ServiceComplexProcessor = ServiceComplexProcessor(serviceDaoProvider.get(),
      assetUpdateTimestampDaoProvider.get())

  public companion object
}
