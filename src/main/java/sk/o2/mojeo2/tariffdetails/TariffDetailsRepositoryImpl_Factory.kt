/*
 * Builds TariffDetailsRepositoryImpl from a DAO and a DispatcherProvider, pulling one fresh value
 * from each provider on every get() call.
 */
package sk.o2.mojeo2.tariffdetails

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider

internal class TariffDetailsRepositoryImpl_Factory(
  daoProvider: TariffDetailsDaoImpl_Factory,
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<TariffDetailsRepositoryImpl> {
  /**
   * Widens the concrete DAO factory to Provider<out TariffDetailsDao>, so the repository receives
   * the interface type; each read still builds a new TariffDetailsDaoImpl.
   */
  @JvmField val daoProvider: Provider<out TariffDetailsDao> = daoProvider

  override fun get(): TariffDetailsRepositoryImpl = TariffDetailsRepositoryImpl(daoProvider.get(),
      dispatcherProvider.get())

  public companion object
}
