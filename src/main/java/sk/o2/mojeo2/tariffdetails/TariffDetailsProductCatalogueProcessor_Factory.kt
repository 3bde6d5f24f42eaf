/*
 * Creates TariffDetailsProductCatalogueProcessor from a DAO taken from
 * TariffDetailsDaoImpl_Factory, which builds a new TariffDetailsDaoImpl on each get() call.
 */
package sk.o2.mojeo2.tariffdetails

import dagger.internal.Factory

internal class TariffDetailsProductCatalogueProcessor_Factory(
  @JvmField val daoProvider: TariffDetailsDaoImpl_Factory,
) : Factory<TariffDetailsProductCatalogueProcessor> {
  override fun get(): TariffDetailsProductCatalogueProcessor =
      TariffDetailsProductCatalogueProcessor(daoProvider.get())

  public companion object
}
