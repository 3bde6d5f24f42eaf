/*
 * Builds a WidgetDataProviderImpl from the service, total-usage and EvdeRa DAO factories. Every
 * get() call asks each factory for its DAO again and wraps them in a new provider, so no DAO or
 * provider instance is cached here.
 */
package sk.o2.mojeo2.widget.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.evdera.EvdeRaDaoImpl_Factory
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.usage.TotalUsageDaoImpl_Factory
import sk.o2.mojeo2.widget.data.WidgetDataProviderImpl
import sk.o2.services.ServiceDao
import sk.o2.services.ServiceDaoImpl_Factory
import sk.o2.widget.WidgetDataProvider

internal class WidgetsModule_WidgetDataProviderFactory(
  serviceDaoImplFactory: ServiceDaoImpl_Factory,
  totalUsageDaoImplFactory: TotalUsageDaoImpl_Factory,
  @JvmField public val evdeRaDaoImplFactory: EvdeRaDaoImpl_Factory,
) : Factory<WidgetDataProvider<*>> {
  /**
   * This provider is kept untyped, so get() must cast its result to ServiceDao, and a value of
   * another type fails with ClassCastException.
   */
  @JvmField
  public val serviceDaoProvider: Provider<*> = serviceDaoImplFactory

  /**
   * This provider is also untyped, so get() casts its result to TotalUsageDao.
   */
  @JvmField
  public val totalUsageDaoProvider: Provider<*> = totalUsageDaoImplFactory

  override fun `get`(): WidgetDataProvider<*> = WidgetDataProviderImpl(
    serviceDaoProvider.`get`() as ServiceDao,
    totalUsageDaoProvider.`get`() as TotalUsageDao,
    evdeRaDaoImplFactory.`get`(),
  )

  public companion object
}
