/*
 * Row of productCatalogueSyncTimestamp. Adapter supplies the codec that turns an ETag into its
 * stored column form and back.
 */
package sk.o2.productcatalogue.db

import sk.o2.sqldelight.IdColumnAdapter

data class ProductCatalogueSyncTimestamp(
  val syncTimestamp: Long?,
  val eTag: sk.o2.net.ETag?,
) {
  class Adapter(
    val eTagAdapter: IdColumnAdapter<sk.o2.net.ETag>,
  )
}
