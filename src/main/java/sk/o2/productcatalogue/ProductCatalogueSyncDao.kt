/*
 * Persists and reads the product catalogue's last sync time and eTag through one set of generated
 * queries.
 */
package sk.o2.productcatalogue

import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries

@Inject
class ProductCatalogueSyncDao(
    private val productCatalogueTimestampQueries: ProductCatalogueSyncTimestampQueries,
) {
    /**
     * Yields null when no timestamp row has been stored.
     */
    fun loadSyncTimestamp(): Long? = productCatalogueTimestampQueries.syncTimestampQuery().executeAsOneOrNull()?.syncTimestamp

    /**
     * Returns the query unexecuted, so the caller chooses whether to run it once or observe it.
     */
    fun loadETag() = productCatalogueTimestampQueries.eTagQuery()

    fun saveSyncTimestamp(syncTimestamp: Long) = productCatalogueTimestampQueries.saveSyncTimestamp(syncTimestamp)

    // The eTag is stored together with the time of the sync that brought it.
    fun saveETag(eTag: sk.o2.net.ETag?, syncTimestamp: Long) = productCatalogueTimestampQueries.transaction {
        productCatalogueTimestampQueries.saveETag(eTag)
        productCatalogueTimestampQueries.saveSyncTimestamp(syncTimestamp)
    }

    fun deleteSyncTimestamp() = productCatalogueTimestampQueries.deleteSyncTimestamp()
}
