/*
 * Dagger factory that builds a UrlProductCatalogueProcessor over a new UrlDaoImpl, taken from the
 * DAO factory on every get() call.
 */
package sk.o2.url

import dagger.internal.Factory

internal class UrlProductCatalogueProcessor_Factory(
  val urlDaoImplProvider: UrlDaoImpl_Factory,
) : Factory<UrlProductCatalogueProcessor> {
  override fun get(): UrlProductCatalogueProcessor = UrlProductCatalogueProcessor(urlDao =
      urlDaoImplProvider.get())

  public companion object
}
