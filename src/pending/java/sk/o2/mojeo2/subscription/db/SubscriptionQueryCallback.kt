/*
 * Serves as one callback type for several subscription queries: depending on caseIndex, it either
 * binds a query's arguments onto an SqlPreparedStatement or turns an SqlCursor row into a result
 * through a mapper function. The untyped fields primary and secondary hold the objects each case
 * needs, and invoke casts them back to the types that case expects. A caseIndex paired with the
 * wrong objects therefore fails with a ClassCastException. Binding cases return Unit, and mapping
 * cases return whatever the mapper returns.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function16
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// caseIndex picks the query: 0-7 bind statement parameters, 8 and above map a cursor row.
class SubscriptionQueryCallback(
  val caseIndex: Int,
  val primary: Any?,
  val secondary: Any?,
) : Function1<Any, Any?> {
  /**
   * Row-mapper form for caseIndex 8: the mapper goes into primary and must be a
   * FunctionReferenceImpl, or the cast here throws. queries goes into secondary for decoding
   * columns.
   */
  constructor(
    mapper: Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>,
    queries: SubscriptionQueries,
  ) : this(
    primary = mapper as FunctionReferenceImpl,
    secondary = queries,
    caseIndex = 8,
  )

  /**
   * The query goes in primary and the queries object in secondary, the order case 1 casts to.
   */
  constructor(queries: SubscriptionDetailsQueries, query: SubscriptionDetailsQueries.SubscriptionDetailsByIdQuery) :
    this(primary = query, secondary = queries, caseIndex = 1)

  /**
   * caseIndex 7 needs no query object; only the subscriber id is stored, and invoke binds it
   * between two fixed mutation states.
   */
  constructor(queries: SubscriptionQueries, subscriberId: SubscriberId) : this(
    primary = queries,
    secondary = subscriberId,
    caseIndex = 7
  )

  /**
   * Which of primary and secondary holds the queries object differs per case: cases 0, 1 and 3
   * keep the query in primary. Any new construction must therefore match the casts of its case.
   */
  override fun invoke(cursor: Any): Any? {
    if (caseIndex == 0) {
      primary as SubscriptionDetailsQueries.ExistingSubscriptionIdsQuery
      secondary as SubscriptionDetailsQueries
      cursor as SqlPreparedStatement
      // Binds one parameter per id, at indices 0 to size-1; an empty ids list binds nothing.
      primary.ids.forEachIndexed { index, id ->
        cursor.bindString(index, secondary.adapter.idAdapter.encode(id))
      }
    } else if (caseIndex == 1) {
      secondary as SubscriptionDetailsQueries
      primary as SubscriptionDetailsQueries.SubscriptionDetailsByIdQuery
      cursor as SqlPreparedStatement
      cursor.bindString(0, secondary.adapter.idAdapter.encode(primary.id))
    } else if (caseIndex == 2) {
      primary as SubscriptionQueries
      secondary as SubscriptionQueries.AllSubscriptionsQuery
      cursor as SqlPreparedStatement
      cursor.bindString(0, primary.subscriptionAdapter.subscriberIdAdapter.encode(secondary.subscriberId))
    } else if (caseIndex == 3) {
      primary as SubscriptionQueries.AllSubscriptionsWithDetailsByGroupQuery
      secondary as SubscriptionQueries
      cursor as SqlPreparedStatement
      cursor.bindString(0, primary.group)
      cursor.bindString(1, secondary.subscriptionAdapter.subscriberIdAdapter.encode(primary.subscriberId))
    } else if (caseIndex == 4) {
      primary as SubscriptionQueries
      secondary as SubscriptionQueries.AllSubscriptionsWithDetailsQuery
      cursor as SqlPreparedStatement
      cursor.bindString(0, primary.subscriptionAdapter.subscriberIdAdapter.encode(secondary.subscriberId))
    } else if (caseIndex == 5) {
      primary as SubscriptionQueries
      secondary as SubscriptionQueries.SubscriptionByMutationIdQuery
      cursor as SqlPreparedStatement
      cursor.bindString(0, primary.subscriptionAdapter.mutationStateAdapter.encode(secondary.state))
      cursor.bindString(1, secondary.mutationId?.let { primary.subscriptionAdapter.mutationIdAdapter.encode(it) })
    } else if (caseIndex == 6) {
      primary as SubscriptionQueries
      secondary as SubscriptionQueries.SubscriptionWithDetailsByIdQuery
      cursor as SqlPreparedStatement
      cursor.bindString(0, primary.subscriptionAdapter.idAdapter.encode(secondary.subscriptionId))
      cursor.bindString(1, primary.subscriptionAdapter.subscriberIdAdapter.encode(secondary.subscriberId))
    } else if (caseIndex == 7) {
      primary as SubscriptionQueries
      secondary as SubscriberId
      cursor as SqlPreparedStatement
      // Binds NONE at 0, the subscriber at 1 and SENDING at 2, so the statement's placeholders
      // must expect the states on either side of the subscriber id.
      cursor.bindString(0, primary.subscriptionAdapter.mutationStateAdapter.encode(DbMutationState.NONE))
      cursor.bindString(1, primary.subscriptionAdapter.subscriberIdAdapter.encode(secondary))
      cursor.bindString(2, primary.subscriptionAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    } else if (caseIndex == 8) {
      primary as FunctionReferenceImpl
      secondary as SubscriptionQueries
      cursor as SqlCursor
      // Reads columns 0 to 15 in order as the mapper's 16 arguments. Columns 1 and 3 are asserted
      // non-null with !!, so a null there throws a NullPointerException. The other nullable
      // columns pass null through, and string columns with adapters are decoded only when present.
      return (primary as Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
        ApprovalsUtils.readIdColumn(cursor, 0, secondary.subscriptionAdapter.idAdapter),
        cursor.getString(1)!!,
        cursor.getLong(2),
        cursor.getLong(3)!!,
        cursor.getString(4)
          ?.let { secondary.subscriptionAdapter.tagsAdapter.decode(it) },
        cursor.getString(5)
          ?.let { secondary.subscriptionAdapter.optionsAdapter.decode(it) },
        cursor.getString(6),
        ApprovalsUtils.readIdColumn(cursor, 7, secondary.subscriptionAdapter.statusAdapter),
        cursor.getDouble(8),
        cursor.getDouble(9),
        cursor.getString(10)
          ?.let { secondary.subscriptionAdapter.priceChangeAdapter.decode(it) },
        cursor.getLong(11),
        cursor.getLong(12),
        ApprovalsUtils.readIdColumn(cursor, 13, secondary.subscriptionAdapter.mutationStateAdapter),
        cursor.getString(14)
          ?.let { secondary.subscriptionAdapter.mutationIdAdapter.decode(it) },
        cursor.getLong(15),
      )
    } else {
      // Reached for any caseIndex not handled above. Builds the result from two columns, the id
      // and the subscriber id, and the subscriber id is asserted non-null before decoding.
      primary as Function2<Any?, Any?, Any?>
      secondary as SubscriptionQueries
      cursor as SqlCursor
      return primary.invoke(
        ApprovalsUtils.readIdColumn(cursor, 0, secondary.subscriptionAdapter.idAdapter),
        secondary.subscriptionAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!),
      )
    }
    // Binding cases fall through to here and return Unit.
    return Unit
  }
}
