/*
 * Turns member-get-member and tracked-order fields into positional statement parameters. Each
 * class is a Function1 over SqlPreparedStatement, so it can be passed where a binder lambda is
 * expected. Typed values are encoded through the adapters on the given queries object.
 */
package sk.o2.mojeo2.membergetmember.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.membergetmember.data.MemberGetMember.Eligibility
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserId

/** Binds the parameters of a member-get-member row to the statement. */
class StatementBinder(
    val eligible: Boolean,
    val memberId: Long?,
    val memberGetMember: Long?,
    val eligibility: Eligibility?,
    val queries: MemberGetMemberQueries,
    val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Positions 0 to 4 follow the column order of the memberGetMember table in Schema:
   * isBenefitActive, the two validity timestamps, eligibility, then subscriberId.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindBoolean(0, eligible)
    statement.bindLong(1, memberId)
    statement.bindLong(2, memberGetMember)
    // When eligibility is null, let yields null, so position 3 is bound to NULL and the adapter is
    // never called.
    statement.bindString(
        3,
        eligibility?.let {
          queries.adapter.eligibilityAdapter.encode(it)
        },
    )
    statement.bindString(4, queries.adapter.subscriberIdAdapter.encode(subscriberId))
  }
}

/** Binds the parameters of a tracked order row to the statement. */
class TrackedOrderStatementBinder(
    val queries: TrackedOrderQueries,
    val secureNumber: String,
    val origin: TrackedOrder.Origin,
    val flag: Boolean,
    val esimProvisioningState: EsimProvisioningState?,
    val userId: String?,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // secureNumber comes in as a raw String, so it is wrapped in OrderSecureNumber to fit the
    // adapter's typed encode. userId at position 4 is wrapped in UserId the same way, and a null
    // userId binds NULL.
    statement.bindString(
        0,
        queries.adapter.secureNumberAdapter.encode(OrderSecureNumber(secureNumber)),
    )
    val adapter = queries.adapter
    statement.bindString(1, adapter.originAdapter.encode(origin))
    statement.bindBoolean(2, flag)
    statement.bindString(
        3,
        esimProvisioningState?.let {
          adapter.esimProvisioningStateAdapter.encode(it)
        },
    )
    statement.bindString(
        4,
        userId?.let {
          adapter.userIdAdapter.encode(UserId(it))
        },
    )
  }
}
