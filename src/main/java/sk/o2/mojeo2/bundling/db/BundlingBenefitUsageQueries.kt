/*
 * Reads and changes benefit-usage rows in bundlingBenefitUsage, and every statement carries a
 * subscriberId. The two reads are inner Query classes that keep their parameters, bind them again
 * on each execution and listen on the table. Each read has a generic form that takes a mapper over
 * five decoded columns and a plain form that builds a row type. Insert, update and delete each run
 * one statement and then notify listeners on bundlingBenefitUsage, so both reads learn of the
 * change.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.BenefitUsage
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

public class BundlingBenefitUsageQueries(
  driver: SqlDriver,
  internal val adapter: BundlingBenefitUsage.Adapter,
) : TransacterImpl(driver) {
  /**
   * subscriberId acts only as a filter; the SELECT leaves that column out, so the mapper gets five
   * values. A NULL in any of them throws at its !!.
   */
  public fun <T : Any> benefitUsages(subscriberId: SubscriberId?, mapper: (
    id: BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: BenefitUsage.Type,
    createdTimestamp: Long,
    memberId: SubscriberId,
  ) -> T): Query<T> = BenefitUsagesQuery(subscriberId) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      adapter.serviceIdAdapter.decode(cursor.getString(1)!!),
      adapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      adapter.memberIdAdapter.decode(cursor.getString(4)!!),
    )
  }

  public fun benefitUsages(subscriberId: SubscriberId?): Query<BenefitUsages> = benefitUsages(subscriberId) {
      id, serviceId, type, createdTimestamp, memberId ->
    BenefitUsages(
      id,
      serviceId,
      type,
      createdTimestamp,
      memberId
    )
  }

  /**
   * Returns one service's usages whose createdTimestamp lies in the half-open range from
   * periodStart up to, but not including, periodEnd.
   */
  public fun <T : Any> benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    periodStart: Long,
    periodEnd: Long,
    subscriberId: SubscriberId?,
    mapper: (
      id: BenefitUsage.Id,
      serviceId: ServiceRemoteId,
      type: BenefitUsage.Type,
      createdTimestamp: Long,
      memberId: SubscriberId,
    ) -> T,
  ): Query<T> = BenefitUsagesByServiceIdAndEvaluationPeriodQuery(serviceId, periodStart, periodEnd, subscriberId)
      { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      adapter.serviceIdAdapter.decode(cursor.getString(1)!!),
      adapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      adapter.memberIdAdapter.decode(cursor.getString(4)!!),
    )
  }

  public fun benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    periodStart: Long,
    periodEnd: Long,
    subscriberId: SubscriberId?,
  ): Query<BenefitUsagesByServiceIdAndEvaluationPeriod> = benefitUsagesByServiceIdAndEvaluationPeriod(serviceId, periodStart,
      periodEnd, subscriberId) { id, serviceId_, type, createdTimestamp, memberId ->
    BenefitUsagesByServiceIdAndEvaluationPeriod(
      id,
      serviceId_,
      type,
      createdTimestamp,
      memberId
    )
  }

  public fun insertBenefitUsage(
    id: BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: BenefitUsage.Type,
    createdTimestamp: Long,
    memberId: SubscriberId,
    subscriberId: SubscriberId?,
  ) {
    // Six placeholders are bound in column order. subscriberId is written as NULL when it is null;
    // each other value goes through its adapter or is bound as a Long.
    driver.execute(2076759328, """
        |INSERT INTO bundlingBenefitUsage(id, serviceId, type, createdTimestamp, memberId, subscriberId) VALUES (?,?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, adapter.serviceIdAdapter.encode(serviceId))
          bindString(2, adapter.typeAdapter.encode(type))
          bindLong(3, createdTimestamp)
          bindString(4, adapter.memberIdAdapter.encode(memberId))
          bindString(5, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    notifyQueries(2076759328) { emit ->
      emit("bundlingBenefitUsage")
    }
  }

  public fun updateBenefitUsage(
    serviceId: ServiceRemoteId,
    type: BenefitUsage.Type,
    createdTimestamp: Long,
    memberId: SubscriberId,
    id: BenefitUsage.Id,
    subscriberId: SubscriberId?,
  ) {
    // Values are bound in SQL order: the four SET values first, then id and subscriberId for the
    // WHERE, which is why id comes after memberId in the signature. The id itself never changes,
    // and a call that matches no row changes nothing and raises no error.
    driver.execute(2131211056, """
        |UPDATE bundlingBenefitUsage SET serviceId=?, type=?, createdTimestamp=?, memberId=? WHERE id=? AND subscriberId=?
        """.trimMargin(), 6) {
          bindString(0, adapter.serviceIdAdapter.encode(serviceId))
          bindString(1, adapter.typeAdapter.encode(type))
          bindLong(2, createdTimestamp)
          bindString(3, adapter.memberIdAdapter.encode(memberId))
          bindString(4, adapter.idAdapter.encode(id))
          bindString(5, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    // This notification fires whether or not any row matched.
    notifyQueries(2131211056) { emit ->
      emit("bundlingBenefitUsage")
    }
  }

  /**
   * Deletes only the row that has both this id and this subscriberId, so a row with the same id
   * under another subscriberId stays.
   */
  public fun deleteBenefitUsage(id: BenefitUsage.Id, subscriberId: SubscriberId?) {
    driver.execute(1846000914, """
        |DELETE FROM bundlingBenefitUsage WHERE id=? AND subscriberId=?
        """.trimMargin(), 2) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    notifyQueries(1846000914) { emit ->
      emit("bundlingBenefitUsage")
    }
  }

  /**
   * Keeps subscriberId so that each execution, including a re-run after a notification, binds the
   * same filter.
   */
  private inner class BenefitUsagesQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingBenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingBenefitUsage", listener = listener)
    }

    /**
     * The SELECT has no ORDER BY, so rows come back in whatever order the database returns them.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-658029620, """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundlingBenefitUsage
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, subscriberId?.let{ adapter.subscriberIdAdapter.encode(it) })
    }

    override fun toString(): String = "BundlingBenefitUsage.sq:benefitUsages"
  }

  /**
   * Keeps all four filter values. It listens on the whole table, so any write to
   * bundlingBenefitUsage marks it changed, even when the written row falls outside its period.
   */
  private inner class BenefitUsagesByServiceIdAndEvaluationPeriodQuery<out T : Any>(
    public val serviceId: ServiceRemoteId,
    public val periodStart: Long,
    public val periodEnd: Long,
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingBenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingBenefitUsage", listener = listener)
    }

    /**
     * The bounds createdTimestamp >= periodStart and < periodEnd make the range half-open. With
     * periodStart 1000 and periodEnd 2000, a usage at 1000 is counted and one at 2000 is not, so
     * back-to-back periods never count a usage twice. If periodStart equals periodEnd, nothing is
     * returned.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-771319257, """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundlingBenefitUsage
    |WHERE serviceId=? AND createdTimestamp>=? AND createdTimestamp<? AND subscriberId=?
    """.trimMargin(), mapper, 4) {
      bindString(0, adapter.serviceIdAdapter.encode(serviceId))
      bindLong(1, periodStart)
      bindLong(2, periodEnd)
      bindString(3, subscriberId?.let{ adapter.subscriberIdAdapter.encode(it) })
    }

    override fun toString(): String =
        "BundlingBenefitUsage.sq:benefitUsagesByServiceIdAndEvaluationPeriod"
  }
}
