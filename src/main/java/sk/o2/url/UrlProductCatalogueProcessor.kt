/*
 * Saves the catalogue's URL map into the URL store each time a product catalogue is processed.
 * Each string value is turned into a Url on the way.
 */
package sk.o2.url

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor

@Inject
@ContributesIntoSet(AppScope::class)
internal class UrlProductCatalogueProcessor(
    private val urlDao: UrlDao,
) : ProductCatalogueProcessor {
    override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        // An empty URL string throws in the Url constructor, so nothing from that catalogue gets
        // saved.
        urlDao.saveAll(
            values = apiProductCatalogue.urls
                .mapValues { Url(it.value) } as LinkedHashMap<String, Url>,
        )
    }
}
