/*
 * Builds a ServiceDetailsAndOptionsProductCatalogueProcessor from the two DAO factories, so each
 * get() also builds a fresh ServiceDetailsDaoImpl and ServiceOptionsDaoImpl.
 */
package sk.o2.servicedetails

import dagger.internal.Factory

internal class ServiceDetailsAndOptionsProductCatalogueProcessor_Factory(
  private val serviceDetailsDaoProvider: ServiceDetailsDaoImpl_Factory,
  private val serviceOptionsDaoFactory: ServiceOptionsDaoImpl_Factory
) : Factory<ServiceDetailsAndOptionsProductCatalogueProcessor> {
  /**
   * Arguments follow constructor order: details DAO first, options DAO second.
   */
  override fun `get`(): ServiceDetailsAndOptionsProductCatalogueProcessor =
      ServiceDetailsAndOptionsProductCatalogueProcessor(serviceDetailsDaoProvider.get() as ServiceDetailsDao, serviceOptionsDaoFactory.get() as ServiceOptionsDao)

  public companion object
}
