/*
 * Runs SQL against a one-row productCatalogueSyncTimestamp table holding the last sync time and an
 * ETag. Reads are observable Query objects with fixed identifiers, and every write calls
 * notifyQueries with the table name so that listeners on that table re-run. ETags pass through
 * adapter.eTagAdapter: they are encoded to a string on save and decoded on read.
 */
package sk.o2.productcatalogue.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class ProductCatalogueSyncTimestampQueries(
  driver: SqlDriver,
  internal val adapter: ProductCatalogueSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  public fun syncTimestampQuery(): Query<SyncTimestamp> = syncTimestampQuery(::SyncTimestamp)

  /**
   * LIMIT 1 reads the single row. An empty table yields no rows, and a stored NULL reaches the
   * mapper as null.
   */
  public fun <T : Any> syncTimestampQuery(mapper: (syncTimestamp: Long?) -> T): Query<T> = Query(-1_360_477_335, arrayOf("productCatalogueSyncTimestamp"), driver, "ProductCatalogueSyncTimestamp.sq", "syncTimestamp", "SELECT syncTimestamp FROM productCatalogueSyncTimestamp LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun eTagQuery(): Query<ETag> = eTagQuery(::ETag)

  public fun <T : Any> eTagQuery(mapper: (etag: sk.o2.net.ETag?) -> T): Query<T> = Query(1_487_502_983, arrayOf("productCatalogueSyncTimestamp"), driver, "ProductCatalogueSyncTimestamp.sq", "eTag", "SELECT eTag FROM productCatalogueSyncTimestamp LIMIT 1") { cursor ->
    mapper(
      cursor.getString(0)?.let { adapter.eTagAdapter.decode(it) }
    )
  }

  // The table holds one row (id 1); each save creates it first when it is missing.
  public fun saveSyncTimestamp(syncTimestamp: Long?) {
    driver.execute(null, "INSERT OR IGNORE INTO productCatalogueSyncTimestamp(id) VALUES (1)", 0)
    // The UPDATE has no WHERE clause, so it touches only row 1 while that is the sole row. Passing
    // null clears the timestamp.
    driver.execute(null, "UPDATE productCatalogueSyncTimestamp SET syncTimestamp = ?", 1) { bindLong(0, syncTimestamp) }
    notifyQueries(-1_360_477_334) { emit -> emit("productCatalogueSyncTimestamp") }
  }

  public fun saveETag(eTag: sk.o2.net.ETag?) {
    driver.execute(null, "INSERT OR IGNORE INTO productCatalogueSyncTimestamp(id) VALUES (1)", 0)
    // Only the eTag column changes and the timestamp is kept, so the two values are saved
    // independently.
    driver.execute(null, "UPDATE productCatalogueSyncTimestamp SET eTag = ?", 1) { bindString(0, eTag?.let { adapter.eTagAdapter.encode(it) }) }
    notifyQueries(1_487_502_984) { emit -> emit("productCatalogueSyncTimestamp") }
  }

  public fun deleteSyncTimestamp() {
    // Clears only the timestamp and keeps any ETag. If the row is missing, nothing changes.
    driver.execute(null, "UPDATE productCatalogueSyncTimestamp SET syncTimestamp = NULL", 0)
    notifyQueries(-1_360_477_333) { emit -> emit("productCatalogueSyncTimestamp") }
  }
}
