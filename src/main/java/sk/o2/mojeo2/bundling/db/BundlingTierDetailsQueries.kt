/*
 * Keeps a table of tier definitions that can be cleared, filled row by row, and read either whole
 * or by id. Reads and writes go through tierDetailsAdapter for the id and the two data columns.
 * Thresholds are stored as Long and narrowed back to Int on read. Every write notifies listeners
 * under bundlingTierDetails, the table both read paths listen on, so observed tier queries re-run
 * after any change.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.TierDetails
import sk.o2.mojeo2.bundling.Bundling.TierId

public class BundlingTierDetailsQueries(
  driver: SqlDriver,
  public val tierDetailsAdapter: BundlingTierDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * id is a raw String bound without idAdapter, whereas insertTierDetails stores
   * idAdapter.encode(id). The caller must therefore pass the id in its encoded form for a row to
   * match. id, name and priority must be non-null or the !! throws. Thresholds are read back
   * through toInt(), which keeps only the low 32 bits, so a stored 4294967297 would come back as
   * 1.
   */
  public fun <T : Any> tierDetailsById(id: String, mapper: (
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: TierDetails.SharedData?,
    roamingData: TierDetails.RoamingData?,
  ) -> T): Query<T> = TierDetailsByIdQuery(id) { cursor ->
    mapper(
      tierDetailsAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(),
      cursor.getDouble(5),
      cursor.getString(6)?.let { tierDetailsAdapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { tierDetailsAdapter.roamingDataAdapter.decode(it) }
    )
  }

  /**
   * Needs no query class of its own because it binds no arguments. The library Query takes the
   * identifier, the table it listens on, the file and label names, and the SQL. Rows arrive in
   * database order, since there is no ORDER BY.
   */
  public fun <T : Any> tierDetails(mapper: (
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: TierDetails.SharedData?,
    roamingData: TierDetails.RoamingData?,
  ) -> T): Query<T> = Query(-1_086_245_510, arrayOf("bundlingTierDetails"), driver, "BundlingTierDetails.sq",
      "tierDetails", """
  |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
  |FROM bundlingTierDetails
  """.trimMargin()) { cursor ->
    mapper(
      tierDetailsAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(),
      cursor.getDouble(5),
      cursor.getString(6)?.let { tierDetailsAdapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { tierDetailsAdapter.roamingDataAdapter.decode(it) }
    )
  }

  /**
   * Takes no arguments and binds nothing, so the parameter count is 0. Listeners get a single
   * notification for the whole clear.
   */
  public fun deleteAllTierDetails() {
    driver.execute(427167987, """
        |DELETE FROM bundlingTierDetails
        """.trimMargin(), 0)
    notifyQueries(427167987) { emit ->
      emit("bundlingTierDetails")
    }
  }

  /**
   * Arguments bind by position in the column list, 0 through 7. The Int thresholds widen to Long
   * without loss, and each null argument is stored as SQL NULL.
   */
  public fun insertTierDetails(
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: TierDetails.SharedData?,
    roamingData: TierDetails.RoamingData?,
  ) {
    driver.execute(-1699120802, """
        |INSERT INTO bundlingTierDetails(id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData)
        |VALUES (?, ?, ?, ?, ?,?, ?, ?)
        """.trimMargin(), 8) {
          bindString(0, tierDetailsAdapter.idAdapter.encode(id))
          bindString(1, name)
          bindLong(2, priority)
          bindLong(3, upgradeTierMemberCountThreshold?.toLong())
          bindLong(4, downgradeTierMemberCountThreshold?.toLong())
          bindDouble(5, cashbackAmount)
          bindString(6, sharedData?.let { tierDetailsAdapter.sharedDataAdapter.encode(it) })
          bindString(7, roamingData?.let { tierDetailsAdapter.roamingDataAdapter.encode(it) })
        }
    notifyQueries(-1699120802) { emit ->
      emit("bundlingTierDetails")
    }
  }

  public inner class TierDetailsByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        this@BundlingTierDetailsQueries.driver.executeQuery(-1460327543,
        """
    |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
    |FROM bundlingTierDetails WHERE id=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun addListener(listener: Query.Listener) {
      this@BundlingTierDetailsQueries.driver.addListener(*arrayOf("bundlingTierDetails"), listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      this@BundlingTierDetailsQueries.driver.removeListener(*arrayOf("bundlingTierDetails"), listener = listener)
    }

    override fun toString(): String = "BundlingTierDetails.sq:tierDetailsById"
  }
}
