/*
 * Reads and writes approval rows through a SqlDriver, converting ids and the channel set with the
 * codecs in Approval.Adapter. Each write runs one statement and then notifies listeners of the
 * approval table. The two reads return Query objects that bind their parameters only when executed
 * and listen on that same table name, so live queries re-run after any write. Mappers read cursor
 * columns by position, so the SELECT column order must match the mapper argument order.
 */
package sk.o2.approvals.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.approvals.ApprovalGroupId
import sk.o2.approvals.ApprovalId
import sk.o2.subscriber.SubscriberId

public class ApprovalQueries(
  driver: SqlDriver,
  public val adapter: Approval.Adapter
) : TransacterImpl(driver) {
  /**
   * Decodes columns 0 to 4 in SELECT order; id and approved are asserted non-null with !!, while a
   * null channels or groupId stays null and skips its codec.
   */
  public fun <T : Any> approvals(id: SubscriberId, mapper: (
    id: ApprovalId,
    checkBoxName: String?,
    channels: Set<String>?,
    approved: Boolean,
    groupId: ApprovalGroupId?
  ) -> T): Query<T> = ApprovalsQuery(id) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2)?.let { adapter.channelsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { adapter.groupIdAdapter.decode(it) }
    )
  }

  /**
   * Passes the Approvals constructor as mapper, so each row becomes an Approvals value.
   */
  public fun approvals(id: SubscriberId): Query<Approvals> = approvals(id, ::Approvals)

  public fun insertApproval(
    id: ApprovalId,
    checkBoxName: String?,
    channels: Set<String>?,
    approved: Boolean,
    groupId: ApprovalGroupId?,
    subscriberId: SubscriberId
  ): Unit {
    // Binds by zero-based index in column-list order; a null channels or groupId is bound as SQL
    // null rather than encoded.
    driver.execute(-1640333418, """INSERT INTO approval(id, checkBoxName, channels, approved, groupId, subscriberId) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, checkBoxName)
          bindString(2, channels?.let { adapter.channelsAdapter.encode(it) })
          bindBoolean(3, approved)
          bindString(4, groupId?.let { adapter.groupIdAdapter.encode(it) })
          bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    // Without this call, queries listening on approval would keep returning rows from before the
    // insert.
    notifyQueries(-1640333418, { emit ->
      emit("approval")
    })
  }

  /**
   * Removes every approval stored for the subscriber.
   */
  public fun deleteApprovals(subscriberId: SubscriberId): Unit {
    driver.execute(-1640333419, """DELETE FROM approval WHERE subscriberId = ?""", 1) {
          bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-1640333419, { emit ->
      emit("approval")
    })
  }

  /**
   * Sets the approved flag and the approved channels of one approval of the subscriber.
   */
  public fun updateApprovedChannels(
    approved: Boolean,
    channels: Set<String>?,
    id: String,
    subscriberId: SubscriberId
  ): Unit {
    driver.execute(-1640333420, """UPDATE approval SET approved = ?, channels = ? WHERE id = ? AND subscriberId = ?""", 4) {
          bindBoolean(0, approved)
          bindString(1, channels?.let { adapter.channelsAdapter.encode(it) })
          // The id is bound as a raw string, unlike subscriberId, so it only matches if it equals
          // the string idAdapter stored.
          bindString(2, id)
          bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-1640333420, { emit ->
      emit("approval")
    })
  }

  /**
   * Uses the same column mapping as approvals; LIMIT 1 means the result holds at most one row.
   */
  public fun <T : Any> approvalById(
    id: String,
    subscriberId: SubscriberId,
    mapper: (
      id: ApprovalId,
      checkBoxName: String?,
      channels: Set<String>?,
      approved: Boolean,
      groupId: ApprovalGroupId?
    ) -> T
  ): Query<T> = ApprovalByIdQuery(id, subscriberId) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1),
      cursor.getString(2)?.let { adapter.channelsAdapter.decode(it) },
      cursor.getBoolean(3)!!,
      cursor.getString(4)?.let { adapter.groupIdAdapter.decode(it) }
    )
  }

  public fun approvalById(id: String, subscriberId: SubscriberId): Query<ApprovalById> =
      approvalById(id, subscriberId, ::ApprovalById)

  /**
   * Keeps its parameters so the SQL is bound afresh on every execution, for example after a
   * listener reports a change.
   */
  public inner class ApprovalByIdQuery<out T : Any>(
    public val id: String,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("approval", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("approval", listener = listener)
    }

    // trimMargin strips the leading spaces and bar markers, so the driver receives plain SQL.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(634826415, """
    |SELECT id, checkBoxName, channels, approved, groupId
    |FROM approval
    |WHERE id=? AND subscriberId=?
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, id)
      bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Approval.sq:approvalById"
  }

  public inner class ApprovalsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("approval", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("approval", listener = listener)
    }

    /**
     * Returns every approval of the subscriber; with no ORDER BY the SQL sets no row order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1676862166, """
    |SELECT id, checkBoxName, channels, approved, groupId
    |FROM approval
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Approval.sq:approvals"
  }
}
