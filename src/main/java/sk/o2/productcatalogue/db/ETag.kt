/*
 * Row holder for eTagQuery results: one network ETag, which may be null.
 */
package sk.o2.productcatalogue.db

data class ETag(
  val eTag: sk.o2.net.ETag?,
)
