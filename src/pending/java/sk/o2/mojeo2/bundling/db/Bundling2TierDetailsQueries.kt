/*
 * Wraps SQL access to the bundling2TierDetails table: it deletes every row, inserts one row, and
 * reads rows back either all at once sorted by priority or one by id. Custom column types (tier
 * id, shared data, roaming data) pass through the injected adapter when written and when read,
 * while nullable Int thresholds are stored as longs through IntColumnAdapter. Each write notifies
 * listeners on the table name, so live Query objects from the read methods run again.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.TierDetails.RoamingData
import sk.o2.mojeo2.bundling.Bundling.TierDetails.SharedData
import sk.o2.mojeo2.bundling.Bundling.TierId

/**
 * The same adapter has to serve both writes and reads, or the stored text will not decode back
 * into the same values.
 */
public class Bundling2TierDetailsQueries(
  driver: SqlDriver,
  private val `adapter`: Bundling2TierDetails.Adapter,
) : TransacterImpl(driver) {
  public fun deleteAllTierDetails() {
    driver.i0(117636203, """DELETE FROM bundling2TierDetails""", null)
    // Notifying after the delete lets observers of tierDetails and tierDetailsById re-query and
    // see an empty result.
    notifyQueries(117636203) { emit ->
      emit("bundling2TierDetails")
    }
  }

  public fun insertTierDetails(
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: SharedData?,
    roamingData: RoamingData?,
  ) {
    // Bind indexes are zero-based and follow the column order of the INSERT; the eight
    // placeholders match the eight bound values.
    driver.i0(1483276518, """
        |INSERT INTO bundling2TierDetails(id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData)
        |VALUES (?, ?, ?, ?, ?,?, ?, ?)
        """.trimMargin()) {
          	      bindString(0, adapter.idAdapter.encode(id))
          	  bindString(1, name)
          	  bindLong(2, priority)
          	  // A threshold such as 5 is bound as the Long 5, and a null threshold binds SQL NULL
          	  // instead of zero.
          	  bindLong(3, upgradeTierMemberCountThreshold?.let { IntColumnAdapter.encode(it) })
          	  bindLong(4, downgradeTierMemberCountThreshold?.let { IntColumnAdapter.encode(it) })
          	  bindDouble(5, cashbackAmount)
          	  // Shared and roaming data are stored as text from their adapters, and null skips the
          	  // adapter.
          	  bindString(6, sharedData?.let { adapter.sharedDataAdapter.encode(it) })
          	  bindString(7, roamingData?.let { adapter.roamingDataAdapter.encode(it) })
          	}
    notifyQueries(1483276518) { emit ->
      emit("bundling2TierDetails")
    }
  }

  /**
   * Builds Bundling2TierDetails rows by passing its constructor as the mapper to the generic
   * overload.
   */
  public fun tierDetails(): Query<Bundling2TierDetails> = tierDetails { id, name, priority,
      upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount,
      sharedData, roamingData ->
    Bundling2TierDetails(
      id,
      name,
      priority,
      upgradeTierMemberCountThreshold,
      downgradeTierMemberCountThreshold,
      cashbackAmount,
      sharedData,
      roamingData
    )
  }

  /**
   * Rows come back with the lowest priority first, so priorities 3, 1, 2 are read as 1, 2, 3. The
   * table name in the array ties this query to the writes' notifications.
   */
  public fun <T : Any> tierDetails(mapper: (
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: SharedData?,
    roamingData: RoamingData?,
  ) -> T): Query<T> = Query(-474575713, arrayOf("bundling2TierDetails"), driver, "Bundling2TierDetails.sq",
      "tierDetails", """
  |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
  |FROM bundling2TierDetails ORDER BY priority ASC
  """.trimMargin()) { cursor ->
    mapper(
      com.bribetra.dot.protobuf.a_2.o(cursor, 0, adapter.idAdapter) as TierId,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.let { IntColumnAdapter.decode(it) },
      cursor.getLong(4)?.let { IntColumnAdapter.decode(it) },
      cursor.getDouble(5),
      cursor.getString(6)?.let { adapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { adapter.roamingDataAdapter.decode(it) }
    )
  }

  public fun tierDetailsById(id: TierId): Query<Bundling2TierDetails> = tierDetailsById(id) { id_,
      name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold,
      cashbackAmount, sharedData, roamingData ->
    Bundling2TierDetails(
      id_,
      name,
      priority,
      upgradeTierMemberCountThreshold,
      downgradeTierMemberCountThreshold,
      cashbackAmount,
      sharedData,
      roamingData
    )
  }

  /**
   * Decodes columns the same way as tierDetails, and relies on name and priority never being NULL
   * in stored rows because of the !! checks.
   */
  public fun <T : Any> tierDetailsById(id: TierId, mapper: (
    id: TierId,
    name: String,
    priority: Long,
    upgradeTierMemberCountThreshold: Int?,
    downgradeTierMemberCountThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: SharedData?,
    roamingData: RoamingData?,
  ) -> T): Query<T> = TierDetailsByIdQuery(id) { cursor ->
    mapper(
      com.bribetra.dot.protobuf.a_2.o(cursor, 0, adapter.idAdapter) as TierId,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.let { IntColumnAdapter.decode(it) },
      cursor.getLong(4)?.let { IntColumnAdapter.decode(it) },
      cursor.getDouble(5),
      cursor.getString(6)?.let { adapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { adapter.roamingDataAdapter.decode(it) }
    )
  }

  /**
   * A dedicated subclass holds the id and binds it again on every execution, and it listens on the
   * same table as the writes.
   */
  private inner class TierDetailsByIdQuery<out T : Any>(
    public val id: TierId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2TierDetails", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2TierDetails", listener = listener)
    }

    /**
     * LIMIT 1 yields at most one row, and the trailing 1 is the count of bound parameters.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-697240303, """
    |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
    |FROM bundling2TierDetails WHERE id=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.idAdapter.encode(id))
    }

    override fun toString(): String = "Bundling2TierDetails.sq:tierDetailsById"
  }
}
