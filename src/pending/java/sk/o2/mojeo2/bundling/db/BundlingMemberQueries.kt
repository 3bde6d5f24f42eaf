/*
 * Gives typed reads and writes over the bundlingMember table, always scoped by an owning
 * subscriberId. Each read returns an inner Query subclass that binds its arguments through the
 * shared adapter's encoders when it runs. It hands each cursor row to a caller-supplied mapper,
 * and convenience overloads build BundlingMember objects. The four write methods encode their
 * arguments the same way and run their statement. They then call notifyQueries with the table
 * name, so queries listening on bundlingMember are notified. Reads and writes use one adapter, so
 * a value stored through an encoder comes back through the matching decoder.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.coroutines.a_2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.google.android.material.datepicker.d_2
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * Every value is bound with bindString, so each adapter in BundlingMember.Adapter must encode to
 * String, and every decoder must read that form back.
 */
public class BundlingMemberQueries(
  driver: SqlDriver,
  public val adapter: BundlingMember.Adapter,
) : TransacterImpl(driver) {
  /**
   * The BundlingMember constructor takes benefits first and id fifth, unlike the column order id,
   * msisdn, role, status, benefits, subscriberId. Keep the lambda parameters aligned with the
   * constructor positions when either one changes.
   */
  public fun bundlingMembers(subscriberId: SubscriberId): Query<BundlingMember> =
      bundlingMembers(subscriberId) { id, msisdn, role, status, benefits, subscriberId_ ->
    BundlingMember(
      benefits,
      role,
      status,
      msisdn,
      id,
      subscriberId_
    )
  }

  /**
   * Columns are read by fixed position 0 to 5, matching the SELECT list in BundlingMembersQuery.
   * Benefits at index 4 is the only nullable column: a SQL NULL stays null and skips the decoder,
   * and any other text is decoded into a list.
   */
  public fun <T : Any> bundlingMembers(subscriberId: SubscriberId,
      mapper: (
    id: SubscriberId,
    msisdn: Msisdn,
    role: sk.o2.mojeo2.bundling.BundlingMember.Role,
    status: sk.o2.mojeo2.bundling.BundlingMember.Status,
    benefits: List<BundlingMember.SeatBenefit>?,
    subscriberId: SubscriberId,
  ) -> T): Query<T> = BundlingMembersQuery(subscriberId) { cursor ->
    mapper(
      d_2.i(cursor, 0, adapter.idAdapter),
      d_2.i(cursor, 1, adapter.msisdnAdapter),
      d_2.i(cursor, 2, adapter.roleAdapter),
      d_2.i(cursor, 3, adapter.statusAdapter),
      cursor.getString(4)?.let { adapter.benefitsAdapter.decode(it) },
      d_2.i(cursor, 5, adapter.subscriberIdAdapter)
    )
  }

  /**
   * Yields at most one row because the SQL ends in LIMIT 1. The lambda uses id_ so it does not
   * shadow the id argument.
   */
  public fun bundlingMemberById(id: SubscriberId, subscriberId: SubscriberId): Query<BundlingMember>
      = bundlingMemberById(id, subscriberId) { id_, msisdn, role, status, benefits, subscriberId_ ->
    BundlingMember(
      benefits,
      role,
      status,
      msisdn,
      id_,
      subscriberId_
    )
  }

  /**
   * Relies on the same column positions as the SELECT in BundlingMemberByIdQuery.
   */
  public fun <T : Any> bundlingMemberById(
    id: SubscriberId,
    subscriberId: SubscriberId,
    mapper: (
      id: SubscriberId,
      msisdn: Msisdn,
      role: sk.o2.mojeo2.bundling.BundlingMember.Role,
      status: sk.o2.mojeo2.bundling.BundlingMember.Status,
      benefits: List<BundlingMember.SeatBenefit>?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = BundlingMemberByIdQuery(id, subscriberId) { cursor ->
    mapper(
      d_2.i(cursor, 0, adapter.idAdapter),
      d_2.i(cursor, 1, adapter.msisdnAdapter),
      d_2.i(cursor, 2, adapter.roleAdapter),
      d_2.i(cursor, 3, adapter.statusAdapter),
      cursor.getString(4)?.let { adapter.benefitsAdapter.decode(it) },
      d_2.i(cursor, 5, adapter.subscriberIdAdapter)
    )
  }

  /**
   * Matches by phone number within one subscriberId. msisdn_ keeps the column value apart from the
   * msisdn argument.
   */
  public fun bundlingMemberByMsisdn(msisdn: Msisdn, subscriberId: SubscriberId): Query<BundlingMember>
      = bundlingMemberByMsisdn(msisdn, subscriberId) { id, msisdn_, role, status, benefits, subscriberId_
      ->
    BundlingMember(
      benefits,
      role,
      status,
      msisdn_,
      id,
      subscriberId_
    )
  }

  public fun <T : Any> bundlingMemberByMsisdn(
    msisdn: Msisdn,
    subscriberId: SubscriberId,
    mapper: (
      id: SubscriberId,
      msisdn: Msisdn,
      role: sk.o2.mojeo2.bundling.BundlingMember.Role,
      status: sk.o2.mojeo2.bundling.BundlingMember.Status,
      benefits: List<BundlingMember.SeatBenefit>?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = BundlingMemberByMsisdnQuery(msisdn, subscriberId) { cursor ->
    mapper(
      d_2.i(cursor, 0, adapter.idAdapter),
      d_2.i(cursor, 1, adapter.msisdnAdapter),
      d_2.i(cursor, 2, adapter.roleAdapter),
      d_2.i(cursor, 3, adapter.statusAdapter),
      cursor.getString(4)?.let { adapter.benefitsAdapter.decode(it) },
      d_2.i(cursor, 5, adapter.subscriberIdAdapter)
    )
  }

  /**
   * Kotlin parameters arrive in constructor order, but binds follow the INSERT column list, so
   * positions 0 to 5 run from id to subscriberId. A null benefits list is stored as SQL NULL.
   */
  public fun insertBundlingMember(
    benefits: List<BundlingMember.SeatBenefit>?,
    role: sk.o2.mojeo2.bundling.BundlingMember.Role,
    status: sk.o2.mojeo2.bundling.BundlingMember.Status,
    msisdn: Msisdn,
    id: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.e0(-757_871_713,
        "INSERT INTO bundlingMember(id, msisdn, role, status, benefits, subscriberId) VALUES ( ?, ?, ?, ?, ?, ?)") {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, adapter.msisdnAdapter.encode(msisdn))
          bindString(2, adapter.roleAdapter.encode(role))
          bindString(3, adapter.statusAdapter.encode(status))
          bindString(4, benefits?.let { adapter.benefitsAdapter.encode(it) })
          bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    // Runs after the insert, so listeners registered by the three query classes re-run and see the
    // new row.
    notifyQueries(-757_871_713) { emit -> emit("bundlingMember") }
  }

  /**
   * The row is found by both id and subscriberId, so this method cannot change either key. If no
   * row matches, SQL changes nothing, yet listeners are still notified.
   */
  public fun updateBundlingMember(
    benefits: List<BundlingMember.SeatBenefit>?,
    role: sk.o2.mojeo2.bundling.BundlingMember.Role,
    status: sk.o2.mojeo2.bundling.BundlingMember.Status,
    msisdn: Msisdn,
    id: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.e0(30_631_343,
        "UPDATE bundlingMember SET msisdn=?, role=?, status=?, benefits=? WHERE id=? AND subscriberId=?") {
          // Bind positions follow the SQL text: the four SET values take 0 to 3 and the WHERE keys
          // take 4 and 5. This differs from the order in insertBundlingMember.
          bindString(0, adapter.msisdnAdapter.encode(msisdn))
          bindString(1, adapter.roleAdapter.encode(role))
          bindString(2, adapter.statusAdapter.encode(status))
          bindString(3, benefits?.let { adapter.benefitsAdapter.encode(it) })
          bindString(4, adapter.idAdapter.encode(id))
          bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(30_631_343) { emit -> emit("bundlingMember") }
  }

  /**
   * The parameter type allows only the Pending status subtype. Other statuses must go through
   * updateBundlingMember.
   */
  public fun updateStatus(
    status: sk.o2.mojeo2.bundling.BundlingMember.Status.Pending,
    id: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    // trimMargin strips the leading margin bar, so the text sent to the driver holds only the
    // UPDATE statement.
    driver.e0(-1_802_163_352, """
        |UPDATE bundlingMember SET status=? WHERE id=? AND subscriberId=?
        """.trimMargin()) {
          bindString(0, adapter.statusAdapter.encode(status))
          bindString(1, adapter.idAdapter.encode(id))
          bindString(2, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-1_802_163_352) { emit -> emit("bundlingMember") }
  }

  /**
   * Removes only the pair of id and subscriberId, so the same id stored under another subscriberId
   * survives.
   */
  public fun deleteBundlingMember(id: SubscriberId, subscriberId: SubscriberId) {
    driver.e0(821_591_825,
      """DELETE FROM bundlingMember WHERE id=? AND subscriberId=?""") {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(821_591_825) { emit -> emit("bundlingMember") }
  }

  /**
   * Keeps its bind argument as a property, so each re-execution after a notification binds the
   * same subscriberId again.
   */
  public inner class BundlingMembersQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The trailing 1 is the number of bound parameters and must match the single placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(738_318_061,
        "SELECT id, msisdn, role, status, benefits, subscriberId FROM bundlingMember WHERE subscriberId=?",
        mapper, 1) {
          bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
        }

    /**
     * Both listener hooks pass the table name bundlingMember. It must equal the name emitted by
     * the write methods, or changes would not reach this query.
     */
    override fun e(listener: a_2): Unit = driver.u1(arrayOf("bundlingMember"), listener)
        

    override fun f(listener: Query.Listener): Unit = driver.G0(arrayOf("bundlingMember"), listener)

    override fun toString(): String = "BundlingMember.sq:bundlingMembers"
  }

  public inner class BundlingMemberByIdQuery<out T : Any>(
    val id: SubscriberId,
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Two parameters are bound, id at 0 and subscriberId at 1, matching the placeholder order in
     * the WHERE clause.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(704_491_320, """
        |SELECT id, msisdn, role, status, benefits, subscriberId
        |FROM bundlingMember WHERE id=? AND subscriberId=? LIMIT 1
        """.trimMargin(), mapper, 2) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }

    override fun e(listener: a_2): Unit = driver.u1(arrayOf("bundlingMember"), listener)
        

    override fun f(listener: Query.Listener): Unit = driver.G0(arrayOf("bundlingMember"), listener)

    override fun toString(): String = "BundlingMember.sq:bundlingMemberById"
  }

  public inner class BundlingMemberByMsisdnQuery<out T : Any>(
    val msisdn: Msisdn,
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * If several rows share an msisdn under one subscriberId, LIMIT 1 keeps whichever row the
     * database returns first.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_870_951_049, """
        |SELECT id, msisdn, role, status, benefits, subscriberId
        |FROM bundlingMember WHERE msisdn=? AND subscriberId=? LIMIT 1
        """.trimMargin(), mapper, 2) {
          bindString(0, adapter.msisdnAdapter.encode(msisdn))
          bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }

    override fun e(listener: a_2): Unit = driver.u1(arrayOf("bundlingMember"), listener)
        

    override fun f(listener: Query.Listener): Unit = driver.G0(arrayOf("bundlingMember"), listener)

    override fun toString(): String = "BundlingMember.sq:bundlingMemberByMsisdn"
  }
}
