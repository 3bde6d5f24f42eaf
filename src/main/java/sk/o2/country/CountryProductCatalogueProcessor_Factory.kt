/*
 * Wraps a CountryDaoImpl from CountryDaoImpl_Factory in a new CountryProductCatalogueProcessor on
 * each get().
 */
package sk.o2.country

import dagger.internal.Factory

internal class CountryProductCatalogueProcessor_Factory(
  public val daoFactory: CountryDaoImpl_Factory,
) : Factory<CountryProductCatalogueProcessor> {
  override fun get(): CountryProductCatalogueProcessor =
      CountryProductCatalogueProcessor(dao = daoFactory.get())

  public companion object
}
