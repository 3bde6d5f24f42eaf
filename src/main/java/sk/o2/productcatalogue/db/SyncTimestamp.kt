package sk.o2.productcatalogue.db

/**
 * syncTimestamp is null when the stored column is null.
 */
data class SyncTimestamp(
  val syncTimestamp: Long?,
)
