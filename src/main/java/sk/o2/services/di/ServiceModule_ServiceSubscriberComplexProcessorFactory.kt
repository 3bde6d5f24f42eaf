/*
 * Builds a ServiceComplexProcessor, exposed as an ApiComplexProcessor, from a service DAO and an
 * asset-update-timestamp DAO. Unlike the other factories, it holds the concrete DAO factories
 * rather than Provider wrappers. It calls their get() on each request, so every processor wraps
 * whatever those factories return at that moment.
 */
package sk.o2.services.di

import dagger.internal.Factory
import sk.o2.complex.ApiComplexProcessor
import sk.o2.services.ServiceComplexProcessor
import sk.o2.services.ServiceDao
import sk.o2.services.ServiceDaoImpl_Factory
import sk.o2.services.ServicesAssetUpdateTimestampDao

internal class ServiceModule_ServiceSubscriberComplexProcessorFactory(
  private val serviceDao: ServiceDaoImpl_Factory,
  private val servicesAssetUpdateTimestampDao: ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory,
) : Factory<ApiComplexProcessor> {
  override fun get(): ApiComplexProcessor = Companion.serviceSubscriberComplexProcessor(serviceDao.get(),
      servicesAssetUpdateTimestampDao.get())

  public companion object {
    @JvmStatic
    public fun serviceSubscriberComplexProcessor(
      serviceDao: ServiceDao,
      servicesAssetUpdateTimestampDao: ServicesAssetUpdateTimestampDao,
    ): ApiComplexProcessor =
        ServiceComplexProcessor(serviceDao, servicesAssetUpdateTimestampDao)
  }
}
