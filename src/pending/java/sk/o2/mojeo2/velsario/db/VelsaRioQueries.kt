package sk.o2.mojeo2.velsario.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.coroutines.a_2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.velsario.VelsaRio.Imei
import sk.o2.mojeo2.velsario.VelsaRio.Insurance
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

public class VelsaRioQueries(
  driver: SqlDriver,
  public val VelsaRioAdapter: VelsaRio.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 7 follow the SELECT column order, so the column list and this mapping must
   * change together. Columns read with !! throw on a NULL value. imageUrl and mutationId go
   * through their adapters only when non-null. purchaseDate and mutationTimestamp are passed on as
   * raw Longs, null included.
   */
  public fun <T : Any> velsaRioByImei(
    imei: Imei,
    id: SubscriberId,
    mapper: (
      imei: Imei,
      deviceName: String,
      imageUrl: Url?,
      purchaseDate: Long?,
      insurance: Insurance,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
    ) -> T,
  ): Query<T> = VelsaRioByImeiQuery(imei, id) { cursor ->
    mapper(
      VelsaRioAdapter.imeiAdapter.a(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)?.let { VelsaRioAdapter.imageUrlAdapter.a(it) },
      cursor.getLong(3),
      VelsaRioAdapter.insuranceAdapter.a(cursor.getString(4)!!),
      VelsaRioAdapter.mutationStateAdapter.a(cursor.getString(5)!!),
      cursor.getString(6)?.let { VelsaRioAdapter.mutationIdAdapter.a(it) },
      cursor.getLong(7)
    )
  }

  public fun velsaRioByImei(imei: Imei, id: SubscriberId): Query<VelsaRioByImei> =
      velsaRioByImei(imei, id) { imei, deviceName, imageUrl, purchaseDate, insurance,
      mutationState, mutationId, mutationTimestamp ->
    VelsaRioByImei(
      imei,
      deviceName,
      imageUrl,
      purchaseDate,
      insurance,
      mutationState,
      mutationId,
      mutationTimestamp
    )
  }

  /**
   * A null id matches only rows whose mutationId IS NULL, and only among rows in SENT state.
   */
  public fun <T : Any> velsaRioByMutationId(id: MutationId?, mapper: (imei: Imei,
      subscriberId: SubscriberId) -> T): Query<T> = VelsaRioByMutationIdQuery(id) { cursor ->
    mapper(
      VelsaRioAdapter.imeiAdapter.a(cursor.getString(0)!!),
      VelsaRioAdapter.subscriberIdAdapter.a(cursor.getString(1)!!)
    )
  }

  public fun velsaRioByMutationId(id: MutationId?): Query<VelsaRioByMutationId> =
      velsaRioByMutationId(id) { imei, subscriberId ->
    VelsaRioByMutationId(
      imei,
      subscriberId
    )
  }

  public fun <T : Any> deviceInsurances(id: SubscriberId, mapper: (
    imei: Imei,
    deviceName: String,
    imageUrl: Url?,
    purchaseDate: Long?,
    insurance: Insurance,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
  ) -> T): Query<T> = DeviceInsurancesQuery(id) { cursor ->
    mapper(
      VelsaRioAdapter.imeiAdapter.a(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)?.let { VelsaRioAdapter.imageUrlAdapter.a(it) },
      cursor.getLong(3),
      VelsaRioAdapter.insuranceAdapter.a(cursor.getString(4)!!),
      VelsaRioAdapter.mutationStateAdapter.a(cursor.getString(5)!!),
      cursor.getString(6)?.let { VelsaRioAdapter.mutationIdAdapter.a(it) },
      cursor.getLong(7)
    )
  }

  public fun deviceInsurances(id: SubscriberId): Query<DeviceInsurances> = deviceInsurances(id) {
      imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId,
      mutationTimestamp ->
    DeviceInsurances(
      imei,
      deviceName,
      imageUrl,
      purchaseDate,
      insurance,
      mutationState,
      mutationId,
      mutationTimestamp
    )
  }

  public fun <T : Any> allDeviceInsurances(id: SubscriberId, mapper: (
    imei: Imei,
    deviceName: String,
    imageUrl: Url?,
    purchaseDate: Long?,
    insurance: Insurance,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
  ) -> T): Query<T> = AllDeviceInsurancesQuery(id) { cursor ->
    mapper(
      VelsaRioAdapter.imeiAdapter.a(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)?.let { VelsaRioAdapter.imageUrlAdapter.a(it) },
      cursor.getLong(3),
      VelsaRioAdapter.insuranceAdapter.a(cursor.getString(4)!!),
      VelsaRioAdapter.mutationStateAdapter.a(cursor.getString(5)!!),
      cursor.getString(6)?.let { VelsaRioAdapter.mutationIdAdapter.a(it) },
      cursor.getLong(7)
    )
  }

  public fun allDeviceInsurances(id: SubscriberId): Query<AllDeviceInsurances> =
      allDeviceInsurances(id) { imei, deviceName, imageUrl, purchaseDate, insurance, mutationState,
      mutationId, mutationTimestamp ->
    AllDeviceInsurances(
      imei,
      deviceName,
      imageUrl,
      purchaseDate,
      insurance,
      mutationState,
      mutationId,
      mutationTimestamp
    )
  }

  /**
   * LIMIT 1 returns at most one row, even if several rows share the same imei and subscriberId.
   */
  private inner class VelsaRioByImeiQuery<out T : Any>(
    public val imei: Imei,
    public val id: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val imeiAdapter = VelsaRioAdapter.imeiAdapter
      // This shadows the imei property with its adapted string, so the bind block below uses the
      // converted value.
      val imei = imeiAdapter.b(imei)

      val subscriberIdAdapter = VelsaRioAdapter.subscriberIdAdapter
      // SqlDelight uses this fixed identifier to cache the prepared statement, so each distinct
      // SQL text needs its own identifier.
      return driver.executeQuery(1236736074,
          """
      |SELECT imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp
      |FROM velsaRio
      |WHERE imei=? AND subscriberId=?
      |LIMIT 1
      """.trimMargin(), mapper, 2) {
        // Bind indexes are 0-based and follow the order of the ? placeholders: imei first, then
        // subscriberId.
        bindString(0, imei)
        bindString(1, subscriberIdAdapter.b(id))
      }
    }

    override fun toString(): String = "VelsaRio.sq:velsaRioByImei"

    override fun e(listener: Listener) {
      driver.Z0(arrayOf("velsaRio"), listener)
    }

    override fun d(listener: a_2) {
      driver.k2(arrayOf("velsaRio"), listener)
    }
  }

  private inner class VelsaRioByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * This is fixed to SENT, so rows in any other mutation state are never returned.
     */
    public val mutationState: DbMutationState = DbMutationState.SENT

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val mutationStateAdapter = VelsaRioAdapter.mutationStateAdapter
      val mutationState = mutationStateAdapter.b(mutationState)

      val mutationIdAdapter = VelsaRioAdapter.mutationIdAdapter
      // A null mutation id has to be compared with IS, so the SQL is built per call
      return driver.executeQuery(null,
          """
      |SELECT imei, subscriberId
      |FROM velsaRio WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}?
      """.trimMargin(), mapper, 2) {
        bindString(0, mutationState)
        // A null is bound as SQL NULL. Against "IS ?" it matches NULL rows, whereas "= ?" would
        // match no row.
        bindString(1, mutationId?.let { mutationIdAdapter.b(it) })
      }
    }

    override fun toString(): String = "VelsaRio.sq:velsaRioByMutationId"

    override fun e(listener: Listener) {
      driver.Z0(arrayOf("velsaRio"), listener)
    }

    override fun d(listener: a_2) {
      driver.k2(arrayOf("velsaRio"), listener)
    }
  }

  /**
   * This uses the same SELECT as AllDeviceInsurancesQuery under a different identifier. There is
   * no ORDER BY or LIMIT, so every row for the subscriber comes back in no defined order.
   */
  private inner class DeviceInsurancesQuery<out T : Any>(
    public val id: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val subscriberIdAdapter = VelsaRioAdapter.subscriberIdAdapter
      return driver.executeQuery(1406278440,
          """
      |SELECT imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp
      |FROM velsaRio
      |WHERE subscriberId=?
      """.trimMargin(), mapper, 1) {
        bindString(0, subscriberIdAdapter.b(id))
      }
    }

    override fun toString(): String = "VelsaRio.sq:deviceInsurances"

    override fun e(listener: Listener) {
      driver.Z0(arrayOf("velsaRio"), listener)
    }

    override fun d(listener: a_2) {
      driver.k2(arrayOf("velsaRio"), listener)
    }
  }

  /**
   * This returns every row for subscriberId, in no defined order. Its SQL matches
   * DeviceInsurancesQuery.
   */
  private inner class AllDeviceInsurancesQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val subscriberIdAdapter = VelsaRioAdapter.subscriberIdAdapter
      return driver.executeQuery(470404503,
          """
      |SELECT imei, deviceName, imageUrl, purchaseDate, insurance, mutationState, mutationId, mutationTimestamp
      |FROM velsaRio
      |WHERE subscriberId=?
      """.trimMargin(), mapper, 1) {
        bindString(0, subscriberIdAdapter.b(subscriberId))
      }
    }

    override fun toString(): String = "VelsaRio.sq:allDeviceInsurances"

    override fun e(listener: Listener) {
      driver.Z0(arrayOf("velsaRio"), listener)
    }

    override fun d(listener: a_2) {
      driver.k2(arrayOf("velsaRio"), listener)
    }
  }
}
