/*
 * Dagger factory that supplies a ProductCatalogueProcessor. It builds a
 * ServiceDetailsAndOptionsProductCatalogueProcessor from the service details and service options
 * DAOs, each taken from its own provider.
 */
package sk.o2.servicedetails.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.servicedetails.ServiceDetailsAndOptionsProductCatalogueProcessor
import sk.o2.servicedetails.ServiceDetailsDao
import sk.o2.servicedetails.ServiceOptionsDao

internal class ServiceDetailsAndOptionsAppModule_ServiceDetailsAndOptionsProductsProcessorFactory(
  private val serviceDetailsDao: Provider<ServiceDetailsDao>,
  private val serviceOptionsDao: Provider<ServiceOptionsDao>,
) : Factory<ProductCatalogueProcessor> {
  /**
   * Both providers are read on each get call, and a new processor is built from the two DAOs they
   * return.
   */
  override fun get(): ProductCatalogueProcessor = ServiceDetailsAndOptionsProductCatalogueProcessor(serviceDetailsDao.get(),
      serviceOptionsDao.get())

  public companion object
}
