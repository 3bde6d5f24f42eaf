/*
 * Turns one result row of the three subscription-with-details queries into the value built by a
 * generated factory object, by reading 28 columns and decoding them through adapters. A single
 * SubscriptionQueries instance supplies both adapter sets: subscriptionAdapter decodes the
 * subscription columns 0-15 and the subscriber id at 27, and subscriptionDetailsAdapter decodes
 * the detail columns 19-25. caseIndex is fixed at construction and is checked both in init and in
 * invoke to pick the factory. invoke keeps no state between calls, so one mapper can be applied to
 * each row of a result in turn.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN
import sk.o2.approvals.db.ApprovalsUtils

// caseIndex 0 maps a subscription-by-id row, 1 a by-group row, anything else an all-subscriptions row.
class SubscriptionRowMapper(
  val queries: SubscriptionQueries,
  val caseIndex: Int,
) : Function1<SqlCursor, Any?> {

  var rowFactory: FunctionN<*>? = null

  /**
   * Both init and invoke test caseIndex against 0 and 1 in the same order, so for 0, 1 and 2 the
   * factory touched here is the one invoke later calls.
   */
  init {
    // Loads the row factory object of the chosen query; the field itself is left unset.
    if (caseIndex == 0) {
      // Naming a Kotlin object as a bare expression initialises its class on first access and has
      // no other effect here.
      SubscriptionQueriesSubscriptionWithDetailsById2
    } else if (caseIndex == 1) {
      SubscriptionQueriesAllSubscriptionsWithDetailsByGroup2
    } else if (caseIndex == 2) {
      // Only this branch and invoke's final else branch reference the all-subscriptions factory,
      // so caseIndex 2 is the value that pairs them.
      SubscriptionQueriesAllSubscriptionsWithDetails2
    } else {
      // Any caseIndex outside 0-2, for example 3 or -1, reaches this branch and touches the by-id
      // factory.
      SubscriptionQueriesSubscriptionWithDetailsById2
    }
  }

  /**
   * Every branch reads the same 28 columns with the same adapters, and only the receiving factory
   * differs. A change to the column list must be made in all three branches.
   */
  override fun invoke(cursor: SqlCursor): Any? {
    // Each branch passes 28 arguments in column order, 0 to 27, and returns the factory's result
    // unchanged as Any?. Inserting a column therefore shifts every later index in all three
    // argument lists. Column 2 and the numeric reads at 8, 9, 11, 12 and 15 are passed exactly as
    // the cursor returns them, with no null check. Columns 16-18 are plain strings that no adapter
    // touches. Adapters run only on non-null values. For example, NULL in column 20 passes null as
    // the twenty-first argument, and iconUrlAdapter is never called. NULL in column 1 or 3 instead
    // throws NullPointerException while the arguments are evaluated, so the factory never runs.
    if (caseIndex == 0) {
      // Columns 0-15 are the subscription row, laid out as in SubscriptionQueryCallback case 8.
      // Columns 16-25 are details, decoded only when non-null. Column 26 is read through cursor.a,
      // and column 27 is the subscriber id.
      return SubscriptionQueriesSubscriptionWithDetailsById2.invoke(
        ApprovalsUtils.readIdColumn(cursor, 0, queries.subscriptionAdapter.idAdapter),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)
        ?.let { queries.subscriptionAdapter.tagsAdapter.decode(it) },
      cursor.getString(5)
        ?.let { queries.subscriptionAdapter.optionsAdapter.decode(it) },
      cursor.getString(6),
      ApprovalsUtils.readIdColumn(cursor, 7, queries.subscriptionAdapter.statusAdapter),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)
        ?.let { queries.subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      ApprovalsUtils.readIdColumn(cursor, 13, queries.subscriptionAdapter.mutationStateAdapter),
      cursor.getString(14)
        ?.let { queries.subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
        ?.let { queries.subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)
        ?.let { queries.subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)
        ?.let { queries.subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)
        ?.let { queries.subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)
        ?.let { queries.subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)
        ?.let { queries.subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)
        ?.let { queries.subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.a(26),
      ApprovalsUtils.readIdColumn(cursor, 27, queries.subscriptionAdapter.subscriberIdAdapter)
      )
    } else if (caseIndex == 1) {
      // The by-group query returns the same column layout as the by-id query. Columns 1 and 3 must
      // be non-null, or the assertion throws NullPointerException.
      return SubscriptionQueriesAllSubscriptionsWithDetailsByGroup2.invoke(
        ApprovalsUtils.readIdColumn(cursor, 0, queries.subscriptionAdapter.idAdapter),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)
        ?.let { queries.subscriptionAdapter.tagsAdapter.decode(it) },
      cursor.getString(5)
        ?.let { queries.subscriptionAdapter.optionsAdapter.decode(it) },
      cursor.getString(6),
      ApprovalsUtils.readIdColumn(cursor, 7, queries.subscriptionAdapter.statusAdapter),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)
        ?.let { queries.subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      ApprovalsUtils.readIdColumn(cursor, 13, queries.subscriptionAdapter.mutationStateAdapter),
      cursor.getString(14)
        ?.let { queries.subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
        ?.let { queries.subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)
        ?.let { queries.subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)
        ?.let { queries.subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)
        ?.let { queries.subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)
        ?.let { queries.subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)
        ?.let { queries.subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)
        ?.let { queries.subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.a(26),
      ApprovalsUtils.readIdColumn(cursor, 27, queries.subscriptionAdapter.subscriberIdAdapter)
      )
    } else {
      // caseIndex 2, and any value other than 0 or 1, lands here.
      return SubscriptionQueriesAllSubscriptionsWithDetails2.invoke(
        ApprovalsUtils.readIdColumn(cursor, 0, queries.subscriptionAdapter.idAdapter),
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4)
        ?.let { queries.subscriptionAdapter.tagsAdapter.decode(it) },
      cursor.getString(5)
        ?.let { queries.subscriptionAdapter.optionsAdapter.decode(it) },
      cursor.getString(6),
      ApprovalsUtils.readIdColumn(cursor, 7, queries.subscriptionAdapter.statusAdapter),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getString(10)
        ?.let { queries.subscriptionAdapter.priceChangeAdapter.decode(it) },
      cursor.getLong(11),
      cursor.getLong(12),
      ApprovalsUtils.readIdColumn(cursor, 13, queries.subscriptionAdapter.mutationStateAdapter),
      cursor.getString(14)
        ?.let { queries.subscriptionAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
        ?.let { queries.subscriptionDetailsAdapter.subClassAdapter.decode(it) },
      cursor.getString(20)
        ?.let { queries.subscriptionDetailsAdapter.iconUrlAdapter.decode(it) },
      cursor.getString(21)
        ?.let { queries.subscriptionDetailsAdapter.activationUrlAdapter.decode(it) },
      cursor.getString(22)
        ?.let { queries.subscriptionDetailsAdapter.activationDescriptionUrlAdapter.decode(it) },
      cursor.getString(23)
        ?.let { queries.subscriptionDetailsAdapter.faqUrlAdapter.decode(it) },
      cursor.getString(24)
        ?.let { queries.subscriptionDetailsAdapter.googlePlayUrlAdapter.decode(it) },
      cursor.getString(25)
        ?.let { queries.subscriptionDetailsAdapter.eShopUrlAdapter.decode(it) },
      cursor.a(26),
      ApprovalsUtils.readIdColumn(cursor, 27, queries.subscriptionAdapter.subscriberIdAdapter)
      )
    }
  }
}
