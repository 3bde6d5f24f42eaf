/*
 * Builds a new ServiceDetailsDaoImpl on each get() from the service-details queries and a
 * DispatcherProvider; the repository and catalogue processor factories call it directly.
 */
package sk.o2.servicedetails

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ServiceDetailsQueriesFactory

internal class ServiceDetailsDaoImpl_Factory(
  private val serviceDetailsQueriesFactory: DatabaseModule_ServiceDetailsQueriesFactory,
  private val dispatcherProvider: Provider<*>
) : Factory<ServiceDetailsDaoImpl> {
  override fun `get`(): ServiceDetailsDaoImpl =
      ServiceDetailsDaoImpl(serviceDetailsQueriesFactory.get(), dispatcherProvider.get() as DispatcherProvider)

  companion object
}
