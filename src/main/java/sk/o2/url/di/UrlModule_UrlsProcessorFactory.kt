/*
 * Dagger factory that builds a UrlProductCatalogueProcessor, exposed as ProductCatalogueProcessor,
 * from a UrlDao.
 */
package sk.o2.url.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.url.UrlDao
import sk.o2.url.UrlProductCatalogueProcessor

internal class UrlModule_UrlsProcessorFactory(
  private val urlDao: Provider<UrlDao>,
) : Factory<ProductCatalogueProcessor> {
  /**
   * The UrlDao provider is read again on each call, and each call creates a new processor.
   */
  override fun `get`(): ProductCatalogueProcessor = UrlProductCatalogueProcessor(urlDao.get())

  public companion object
}
