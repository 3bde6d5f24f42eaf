/*
 * Builds a ServiceDetailsRepositoryImpl on each get(), calling both DAO factories directly, so
 * every repository gets DAO instances of its own.
 */
package sk.o2.servicedetails

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider

internal class ServiceDetailsRepositoryImpl_Factory(
  private val serviceDetailsDaoProvider: ServiceDetailsDaoImpl_Factory,
  private val serviceOptionsDaoProvider: ServiceOptionsDaoImpl_Factory,
  private val dispatcherProvider: Provider<*>
) : Factory<ServiceDetailsRepositoryImpl> {
  /**
   * Arguments go in order: details DAO, options DAO, dispatcher.
   */
  override fun `get`(): ServiceDetailsRepositoryImpl =
      ServiceDetailsRepositoryImpl(serviceDetailsDaoProvider.get() as ServiceDetailsDao, serviceOptionsDaoProvider.get() as ServiceOptionsDao, dispatcherProvider.get() as DispatcherProvider)

  public companion object
}
