/*
 * Reads member-get-member rows from a cursor and binds the subscriber id for two selects. The
 * mapper class reads columns 0 to 4 and decodes the typed ones through the queries' adapters. It
 * then hands all five values to a caller-supplied Function5, which builds the result type. Each
 * binder class fills the single parameter of its query from that query's subscriberId.
 */
package sk.o2.mojeo2.membergetmember.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.membergetmember.data.MemberGetMember.Eligibility
import sk.o2.subscriber.SubscriberId

class StatementQueryMapper<out T : Any>(
    private val mapper: Function5<Boolean, Long?, Long?, Eligibility?, SubscriberId, T>,
    private val querier: MemberGetMemberQueries,
) : Function1<SqlCursor, T> {
  /**
   * Column 0 is force-unwrapped, so a NULL there throws, and Schema declares isBenefitActive NOT
   * NULL. Columns 1 to 3 stay nullable, and eligibility is decoded only when its text is present.
   */
  override fun invoke(cursor: SqlCursor): T {
    return mapper(
        cursor.getBoolean(0)!!,
        cursor.getLong(1),
        cursor.getLong(2),
        cursor.getString(3)?.let {
          querier
              .adapter
              .eligibilityAdapter
              .decode(it)
        },
        ApprovalsUtils.readIdColumn<SubscriberId>(
            cursor,
            4,
            querier.adapter.subscriberIdAdapter,
        ),
    )
  }
}

/** Binds the subscriber id of a member-get-member select. */
internal class MemberGetMembersQueryBinder(
    private val queries: MemberGetMemberQueries,
    private val query: MemberGetMemberQueries.MemberGetMembersQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * The subscriberId is encoded with the same adapter that StatementBinder uses, so the bound text
   * is in the same form as what it writes.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
  }
}

/** Binds the subscriber id of a sync timestamp select. */
internal class SyncTimestampQueryBinder(
    private val queries: MemberGetMemberSyncTimestampQueries,
    private val query: MemberGetMemberSyncTimestampQueries.SyncTimestampQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
  }
}
