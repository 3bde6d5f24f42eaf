/*
 * Reads and writes velsaRio rows through a SqlDriver, converting each typed value to and from its
 * stored text with the matching adapter in VelsaRioAdapter. Reads are built as SelectQuery objects
 * that run their SQL against the driver on each execution. Each write method executes its
 * statement and then calls notifyQueries with the "velsaRio" key, so listening queries are told to
 * fetch fresh results. The full-row selects share rowMapper, whose cursor indexes must stay
 * aligned with their SELECT lists.
 */
package sk.o2.mojeo2.velsario.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * The subscriber's insurable devices, one row per IMEI and subscriber. Every query listens on
 * "velsaRio".
 */
public class VelsaRioQueries(
  driver: SqlDriver,
  public val VelsaRioAdapter: VelsaRio.Adapter,
) : TransacterImpl(driver) {

  /**
   * Builds the cursor-to-result function shared by velsaRioByImei and deviceInsurances; the !!
   * calls throw if a non-null column holds NULL, while getLong returns null for an empty
   * purchaseDate or mutationTimestamp.
   */
  private fun <T : Any> rowMapper(
    mapper: (Imei, String, Url?, Long?, Insurance, DbMutationState, MutationId?, Long?) -> T,
  ): (SqlCursor) -> T = { cursor ->
    // Cursor indexes 0 to 7 follow the SELECT column order.
    mapper(
      VelsaRioAdapter.imeiAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)?.let { VelsaRioAdapter.imageUrlAdapter.decode(it) },
      cursor.getLong(3),
      VelsaRioAdapter.insuranceAdapter.decode(cursor.getString(4)!!),
      VelsaRioAdapter.mutationStateAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6)?.let { VelsaRioAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(7),
    )
  }

  /**
   * Returns at most one row, because LIMIT 1 caps the match on the IMEI and subscriber pair; an
   * unknown pair yields no row.
   */
  public fun <T : Any> velsaRioByImei(
    imei: Imei,
    id: SubscriberId,
    mapper: (Imei, String, Url?, Long?, Insurance, DbMutationState, MutationId?, Long?) -> T,
  ): Query<T> = SelectQuery(-1560315263, """
      |SELECT imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp
      |FROM velsaRio
      |WHERE imei=? AND subscriberId=?
      |LIMIT 1
      """.trimMargin(), "VelsaRio.sq:velsaRioByImei", 2, {
        bindString(0, VelsaRioAdapter.imeiAdapter.encode(imei))
        bindString(1, VelsaRioAdapter.subscriberIdAdapter.encode(id))
      }, rowMapper(mapper))

  /**
   * The device and subscriber whose sent activation has this id.
   */
  public fun <T : Any> velsaRioByMutationId(id: MutationId?, mapper: (imei: Imei, subscriberId: SubscriberId) -> T): Query<T> =
      SelectQuery(null, """
      |SELECT imei, subscriberId
      |FROM velsaRio WHERE mutationState=? AND mutationId${if (id == null) " IS " else "="}?
      """.trimMargin(), "VelsaRio.sq:velsaRioByMutationId", 2, {
        // Only rows whose activation was sent can match; the state is fixed here and not supplied
        // by the caller.
        bindString(0, VelsaRioAdapter.mutationStateAdapter.encode(DbMutationState.SENT))
        // With a null id the SQL reads mutationId IS ?, since mutationId=NULL is never true in
        // SQL; the bound NULL then matches sent rows without an id. Because the SQL text depends
        // on id, this query passes a null identifier instead of a fixed one.
        bindString(1, id?.let { VelsaRioAdapter.mutationIdAdapter.encode(it) })
      }) { cursor ->
        mapper(
          VelsaRioAdapter.imeiAdapter.decode(cursor.getString(0)!!),
          VelsaRioAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!),
        )
      }

  /**
   * Same query, mapping each row through the VelsaRioByMutationId constructor.
   */
  public fun velsaRioByMutationId(id: MutationId?): Query<VelsaRioByMutationId> =
      velsaRioByMutationId(id, ::VelsaRioByMutationId)

  /**
   * Lists every device row of the subscriber, in no order set by the SQL, using the shared row
   * mapper.
   */
  public fun <T : Any> deviceInsurances(
    id: SubscriberId,
    mapper: (Imei, String, Url?, Long?, Insurance, DbMutationState, MutationId?, Long?) -> T,
  ): Query<T> = SelectQuery(1284062213, """
      |SELECT imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp
      |FROM velsaRio
      |WHERE subscriberId=?
      """.trimMargin(), "VelsaRio.sq:deviceInsurances", 1, {
        bindString(0, VelsaRioAdapter.subscriberIdAdapter.encode(id))
      }, rowMapper(mapper))

  public fun insertVelsaRio(
    imei: Imei,
    deviceName: String,
    imageUrl: Url?,
    purchaseDate: Long?,
    insurance: Insurance,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    // Parameter indexes 0 to 8 follow the column list, the same order VelsaRioBinder uses.
    driver.execute(1284062214, """
        |INSERT INTO velsaRio(imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
      bindString(0, VelsaRioAdapter.imeiAdapter.encode(imei))
      bindString(1, deviceName)
      bindString(2, imageUrl?.let { VelsaRioAdapter.imageUrlAdapter.encode(it) })
      bindLong(3, purchaseDate)
      bindString(4, VelsaRioAdapter.insuranceAdapter.encode(insurance))
      bindString(5, VelsaRioAdapter.mutationStateAdapter.encode(mutationState))
      bindString(6, mutationId?.let { VelsaRioAdapter.mutationIdAdapter.encode(it) })
      bindLong(7, mutationTimestamp)
      bindString(8, VelsaRioAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Emits the velsaRio key so listeners added through SelectQuery.addListener learn of the new
    // row.
    notifyQueries(1284062214) { emit -> emit("velsaRio") }
  }

  /**
   * Removes all rows of the subscriber, so deviceInsurances for that id then returns an empty
   * result.
   */
  public fun deleteDeviceInsurances(subscriberId: SubscriberId) {
    driver.execute(1284062215, "DELETE FROM velsaRio WHERE subscriberId=?", 1) {
      bindString(0, VelsaRioAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1284062215) { emit -> emit("velsaRio") }
  }

  /**
   * Changes only the mutation columns of one device; the name, image, date and insurance stay as
   * stored.
   */
  public fun updateMutationState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    imei: Imei,
    subscriberId: SubscriberId,
  ) {
    driver.execute(1284062216, """
        |UPDATE velsaRio SET mutationState=?, mutationId=?, mutationTimestamp=?
        |WHERE imei=? AND subscriberId=?
        """.trimMargin(), 5) {
      bindString(0, VelsaRioAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { VelsaRioAdapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, VelsaRioAdapter.imeiAdapter.encode(imei))
      bindString(4, VelsaRioAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Listeners are notified even when no row matched the IMEI and subscriber.
    notifyQueries(1284062216) { emit -> emit("velsaRio") }
  }

  /**
   * A query whose SQL, parameter count and binder are fixed at construction; each execute runs
   * them again against the driver, so results reflect the current table.
   */
  private inner class SelectQuery<out T : Any>(
    private val identifier: Int?,
    private val sql: String,
    private val name: String,
    private val parameters: Int,
    private val binder: app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the same key the write methods emit, which links their notifyQueries calls
     * to this query's listeners.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("velsaRio", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("velsaRio", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier, sql, mapper, parameters, binder)

    /**
     * The name joins the .sq file and query label, so a printed query shows where it comes from.
     */
    override fun toString(): String = name
  }
}
