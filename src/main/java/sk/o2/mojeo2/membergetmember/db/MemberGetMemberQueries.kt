/*
 * Reads and writes member-get-member rows for a subscriber through SQLDelight. memberGetMembers
 * builds a query bound to one subscriber ID that maps columns by position and decodes eligibility
 * and subscriber ID through the adapter. upsert writes a row with INSERT OR REPLACE and then
 * notifies the memberGetMember table key. The select's listeners subscribe to that same key, so
 * observers of a subscriber's rows re-run after each write.
 */
package sk.o2.mojeo2.membergetmember.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.mojeo2.membergetmember.data.MemberGetMember.Eligibility
import sk.o2.subscriber.SubscriberId

class MemberGetMemberQueries internal constructor(driver: SqlDriver, internal val adapter: MemberGetMember.Adapter) : TransacterImpl(driver) {
  /**
   * Cursor positions 0 to 4 follow the SELECT column order; isBenefitActive and subscriberId are
   * asserted non-null, while missing timestamps and eligibility come through as null.
   */
  public fun <T : Any> memberGetMembers(subscriberId: SubscriberId, mapper: (
    isBenefitActive: Boolean,
    benefitValidFromTimestamp: Long?,
    benefitValidToTimestamp: Long?,
    eligibility: Eligibility?,
    subscriberId: SubscriberId,
  ) -> T): Query<T> = MemberGetMembersQuery(subscriberId) { cursor ->
    mapper(
      cursor.getBoolean(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getString(3)?.let { adapter.eligibilityAdapter.decode(it) },
      adapter.subscriberIdAdapter.decode(cursor.getString(4)!!)
    )
  }

  /**
   * Convenience overload that maps each row straight into MemberGetMembers.
   */
  public fun memberGetMembers(subscriberId: SubscriberId): Query<MemberGetMembers> = memberGetMembers(subscriberId, ::MemberGetMembers)

  /**
   * Replaces the subscriber's row.
   */
  public fun upsert(
    isBenefitActive: Boolean,
    benefitValidFromTimestamp: Long?,
    benefitValidToTimestamp: Long?,
    eligibility: Eligibility?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(574892375, """
        |INSERT OR REPLACE INTO memberGetMember(isBenefitActive, benefitValidFromTimestamp, benefitValidToTimestamp, eligibility, subscriberId)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
      // Bind indices 0 to 4 match the column list order, and null is bound for absent timestamps
      // or eligibility.
      bindBoolean(0, isBenefitActive)
      bindLong(1, benefitValidFromTimestamp)
      bindLong(2, benefitValidToTimestamp)
      bindString(3, eligibility?.let { adapter.eligibilityAdapter.encode(it) })
      bindString(4, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    // The notified key must equal the table name passed to addListener below, or observers of
    // memberGetMembers would not refresh.
    notifyQueries(574892375) { emit -> emit("memberGetMember") }
  }

  internal inner class MemberGetMembersQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("memberGetMember", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("memberGetMember", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(574892374,
        "SELECT isBenefitActive, benefitValidFromTimestamp, benefitValidToTimestamp, eligibility, subscriberId FROM memberGetMember WHERE subscriberId=?",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "MemberGetMember.sq:memberGetMembers"
  }
}
