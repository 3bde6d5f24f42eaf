package sk.o2.productcatalogue

import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries

/**
 * Metro creates this through constructor injection, supplying the timestamp queries.
 */
@Inject
class ProductCatalogueSyncDao(
    private val productCatalogueTimestampQueries: ProductCatalogueSyncTimestampQueries,
)
