/*
 * Builds a new ServiceOptionsDaoImpl on each get() from the service-options queries and a
 * DispatcherProvider; the repository and catalogue processor factories both call it directly.
 */
package sk.o2.servicedetails

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_ServiceOptionsQueriesFactory

internal class ServiceOptionsDaoImpl_Factory(
  private val serviceOptionsQueriesFactory: DatabaseModule_ServiceOptionsQueriesFactory,
  private val dispatcherProvider: Provider<*>
) : Factory<ServiceOptionsDaoImpl> {
  override fun `get`(): ServiceOptionsDaoImpl =
      ServiceOptionsDaoImpl(serviceOptionsQueriesFactory.get(), dispatcherProvider.get() as DispatcherProvider)

  public companion object
}
