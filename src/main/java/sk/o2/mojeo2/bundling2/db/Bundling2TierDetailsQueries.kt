/*
 * Reads and writes rows of the bundling2TierDetails table through a SqlDriver, converting column
 * values to Bundling2 types with the injected adapter and IntColumnAdapter. The generic query
 * methods decode each cursor row by column position and pass the eight fields to a caller-supplied
 * mapper, while the overloads without a mapper build Bundling2TierDetails. Inserting and deleting
 * run a statement and then notify listeners keyed on the table name, so live queries from
 * tierDetails and tierDetailsById re-run. The by-id lookup is a Query subclass that binds the
 * encoded id and returns at most one row.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling2.Bundling2

public class Bundling2TierDetailsQueries(
  driver: SqlDriver,
  private val bundling2TierDetailsAdapter: Bundling2TierDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns all rows by ascending priority, reading columns by index in SELECT order, so the
   * indices must change with the column list; a null id, name or priority throws on the !!
   * assertion, while the other columns map to null.
   */
  public fun <T : Any> tierDetails(mapper: (
    id: Bundling2.TierId,
    name: String,
    priority: Long,
    upgradeMemberThreshold: Int?,
    downgradeMemberThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: Bundling2.TierDetails.SharedData?,
    roamingData: Bundling2.TierDetails.RoamingData?,
  ) -> T): Query<T> = Query(374789533, arrayOf("bundling2TierDetails"), driver, "Bundling2TierDetails.sq", "tierDetails", """
      |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
      |FROM bundling2TierDetails ORDER BY priority ASC
      """.trimMargin()) { cursor ->
    mapper(
      bundling2TierDetailsAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.let {
        // Threshold columns come back as Long and are narrowed to Int by IntColumnAdapter, the
        // reverse of the encoding in insertTierDetails.
        IntColumnAdapter.decode(it)
      },
      cursor.getLong(4)?.let {
        IntColumnAdapter.decode(it)
      },
      cursor.getDouble(5),
      cursor.getString(6)?.let { bundling2TierDetailsAdapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { bundling2TierDetailsAdapter.roamingDataAdapter.decode(it) }
    )
  }

  /**
   * Convenience overload that packs each row into a Bundling2TierDetails in the same field order
   * as the mapper parameters.
   */
  public fun tierDetails(): Query<Bundling2TierDetails> = tierDetails { id, name, priority,
      upgradeMemberThreshold, downgradeMemberThreshold, cashbackAmount, sharedData, roamingData ->
    Bundling2TierDetails(
      id,
      name,
      priority,
      upgradeMemberThreshold,
      downgradeMemberThreshold,
      cashbackAmount,
      sharedData,
      roamingData
    )
  }

  /**
   * Row decoding matches tierDetails, but execution goes through TierDetailsByIdQuery so the id is
   * bound as a statement parameter.
   */
  public fun <T : Any> tierDetailsById(id: Bundling2.TierId, mapper: (
    id: Bundling2.TierId,
    name: String,
    priority: Long,
    upgradeMemberThreshold: Int?,
    downgradeMemberThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: Bundling2.TierDetails.SharedData?,
    roamingData: Bundling2.TierDetails.RoamingData?,
  ) -> T): Query<T> = TierDetailsByIdQuery(id) { cursor ->
    mapper(
      bundling2TierDetailsAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)?.let {
        IntColumnAdapter.decode(it)
      },
      cursor.getLong(4)?.let {
        IntColumnAdapter.decode(it)
      },
      cursor.getDouble(5),
      cursor.getString(6)?.let { bundling2TierDetailsAdapter.sharedDataAdapter.decode(it) },
      cursor.getString(7)?.let { bundling2TierDetailsAdapter.roamingDataAdapter.decode(it) }
    )
  }

  /**
   * The lambda names its first parameter id_ so it does not shadow the id argument.
   */
  public fun tierDetailsById(id: Bundling2.TierId): Query<Bundling2TierDetails> = tierDetailsById(id) { id_,
      name, priority, upgradeMemberThreshold, downgradeMemberThreshold, cashbackAmount, sharedData,
      roamingData ->
    Bundling2TierDetails(
      id_,
      name,
      priority,
      upgradeMemberThreshold,
      downgradeMemberThreshold,
      cashbackAmount,
      sharedData,
      roamingData
    )
  }

  public fun insertTierDetails(
    id: Bundling2.TierId,
    name: String,
    priority: Long,
    upgradeMemberThreshold: Int?,
    downgradeMemberThreshold: Int?,
    cashbackAmount: Double?,
    sharedData: Bundling2.TierDetails.SharedData?,
    roamingData: Bundling2.TierDetails.RoamingData?,
  ) {
    // The same numeric identifier is passed to notifyQueries after the statement runs.
    driver.execute(1344410468, """
        |INSERT INTO bundling2TierDetails(id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData)
        |VALUES (?, ?, ?, ?, ?,?, ?, ?)
        """.trimMargin(), 8) {
          // Bind indices are zero-based and follow the INSERT column order, and each nullable
          // value binds as SQL NULL when absent.
          bindString(0, bundling2TierDetailsAdapter.idAdapter.encode(id))
          bindString(1, name)
          bindLong(2, priority)
          bindLong(3, upgradeMemberThreshold?.let { IntColumnAdapter.encode(it) })
          bindLong(4, downgradeMemberThreshold?.let { IntColumnAdapter.encode(it) })
          bindDouble(5, cashbackAmount)
          bindString(6, sharedData?.let { bundling2TierDetailsAdapter.sharedDataAdapter.encode(it) })
          bindString(7, roamingData?.let { bundling2TierDetailsAdapter.roamingDataAdapter.encode(it)
              })
        }
    // Emitting the table name makes every query listening on bundling2TierDetails, including
    // TierDetailsByIdQuery, re-execute.
    notifyQueries(1344410468) { emit ->
      emit("bundling2TierDetails")
    }
  }

  /**
   * Removes every row and notifies the same table listeners that an insert does.
   */
  public fun deleteAllTierDetails() {
    driver.execute(-787353299, """DELETE FROM bundling2TierDetails""", 0)
    notifyQueries(-787353299) { emit ->
      emit("bundling2TierDetails")
    }
  }

  private inner class TierDetailsByIdQuery<out T : Any>(
    public val id: Bundling2.TierId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners register under the table name that the insert and delete methods emit.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2TierDetails", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2TierDetails", listener = listener)
    }

    /**
     * Because of LIMIT 1, an unknown id yields no row and duplicate ids yield only the first
     * match.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1113026801, """
    |SELECT id, name, priority, upgradeTierMemberCountThreshold, downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData
    |FROM bundling2TierDetails WHERE id=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, bundling2TierDetailsAdapter.idAdapter.encode(id))
    }

    override fun toString(): String = "Bundling2TierDetails.sq:tierDetailsById"
  }
}
