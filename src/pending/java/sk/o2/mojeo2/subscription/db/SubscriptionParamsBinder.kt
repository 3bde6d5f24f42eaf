/*
 * Binds one subscription row's values onto an SQLDelight prepared statement, either for an insert
 * or for an update, depending on which public constructor built it. Both public constructors take
 * the same values in a different order and forward them to the private one with a fixed caseIndex.
 * invoke then writes the values in that case's placeholder order. Ids, lists, status, price change
 * and mutation fields are encoded through the adapters held by queries.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// caseIndex 0 binds the insert parameters, any other value binds the update parameters.
class SubscriptionParamsBinder private constructor(
  val queries: SubscriptionQueries,
  val subscriptionId: SubscriptionId,
  val label: String,
  val validFrom: Long?,
  val quantity: Long,
  val tags: List<String>?,
  val options: List<String>?,
  val note: String?,
  val status: SubscriptionStatus,
  val price: Double?,
  val discount: Double?,
  val priceChange: SubscriptionPriceChange?,
  val startDate: Long?,
  val endDate: Long?,
  val mutationState: DbMutationState,
  val mutationId: MutationId?,
  val version: Long?,
  val subscriberId: SubscriberId,
  val caseIndex: Int,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Update form: label comes first and queries seventh, so a positional call in this order selects
   * caseIndex 1. The two public overloads differ only in the order of their parameter types, which
   * is what tells the calls apart.
   */
  constructor(
    label: String,
    validFrom: Long?,
    quantity: Long,
    tags: List<String>?,
    options: List<String>?,
    note: String?,
    queries: SubscriptionQueries,
    status: SubscriptionStatus,
    price: Double?,
    discount: Double?,
    priceChange: SubscriptionPriceChange?,
    startDate: Long?,
    endDate: Long?,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    version: Long?,
    subscriptionId: SubscriptionId,
    subscriberId: SubscriberId,
  ) : this(
    queries = queries,
    subscriptionId = subscriptionId,
    label = label,
    validFrom = validFrom,
    quantity = quantity,
    tags = tags,
    options = options,
    note = note,
    status = status,
    price = price,
    discount = discount,
    priceChange = priceChange,
    startDate = startDate,
    endDate = endDate,
    mutationState = mutationState,
    mutationId = mutationId,
    version = version,
    subscriberId = subscriberId,
    caseIndex = 1,
  )

  /**
   * Insert form: queries and subscriptionId lead the list, matching the order in which invoke
   * binds values for caseIndex 0.
   */
  constructor(
    queries: SubscriptionQueries,
    subscriptionId: SubscriptionId,
    label: String,
    validFrom: Long?,
    quantity: Long,
    tags: List<String>?,
    options: List<String>?,
    note: String?,
    status: SubscriptionStatus,
    price: Double?,
    discount: Double?,
    priceChange: SubscriptionPriceChange?,
    startDate: Long?,
    endDate: Long?,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    version: Long?,
    subscriberId: SubscriberId,
  ) : this(
    queries = queries,
    label = label,
    validFrom = validFrom,
    quantity = quantity,
    tags = tags,
    options = options,
    note = note,
    status = status,
    price = price,
    discount = discount,
    priceChange = priceChange,
    startDate = startDate,
    endDate = endDate,
    mutationState = mutationState,
    mutationId = mutationId,
    version = version,
    subscriptionId = subscriptionId,
    subscriberId = subscriberId,
    caseIndex = 0,
  )

  /**
   * Binds 17 parameters, indices 0 to 16, in either case. Nullable plain values go straight to
   * bindLong, bindString or bindDouble, which accept null. Nullable adapter-backed values use
   * ?.let, so a null skips encoding and binds null.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    if (caseIndex == 0) {
      // Insert places the encoded id first, so every later value sits one index above its update
      // position: for example, label is at 1 here and at 0 in the update branch.
      statement.bindString(0, queries.subscriptionAdapter.idAdapter.encode(subscriptionId))
      statement.bindString(1, label)
      statement.bindLong(2, validFrom)
      statement.bindLong(3, quantity)
      statement.bindString(4, tags?.let { queries.subscriptionAdapter.tagsAdapter.encode(it) })
      statement.bindString(5, options?.let { queries.subscriptionAdapter.optionsAdapter.encode(it) })
      statement.bindString(6, note)
      statement.bindString(7, queries.subscriptionAdapter.statusAdapter.encode(status))
      statement.bindDouble(8, price)
      statement.bindDouble(9, discount)
      statement.bindString(10, priceChange?.let { queries.subscriptionAdapter.priceChangeAdapter.encode(it) })
      statement.bindLong(11, startDate)
      statement.bindLong(12, endDate)
      // mutationState is non-null and always encoded, unlike mutationId at the next index, which
      // may bind null.
      statement.bindString(13, queries.subscriptionAdapter.mutationStateAdapter.encode(mutationState))
      statement.bindString(14, mutationId?.let { queries.subscriptionAdapter.mutationIdAdapter.encode(it) })
      statement.bindLong(15, version)
      // subscriberId is last in both cases, at index 16.
      statement.bindString(16, queries.subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    } else {
      // Update shifts label to 0 and moves the id to 15, just before subscriberId. Any reordering
      // of these lines must match the update statement's placeholder order.
      statement.bindString(0, label)
      statement.bindLong(1, validFrom)
      statement.bindLong(2, quantity)
      statement.bindString(3, tags?.let { queries.subscriptionAdapter.tagsAdapter.encode(it) })
      statement.bindString(4, options?.let { queries.subscriptionAdapter.optionsAdapter.encode(it) })
      statement.bindString(5, note)
      statement.bindString(6, queries.subscriptionAdapter.statusAdapter.encode(status))
      statement.bindDouble(7, price)
      statement.bindDouble(8, discount)
      statement.bindString(9, priceChange?.let { queries.subscriptionAdapter.priceChangeAdapter.encode(it) })
      statement.bindLong(10, startDate)
      statement.bindLong(11, endDate)
      statement.bindString(12, queries.subscriptionAdapter.mutationStateAdapter.encode(mutationState))
      statement.bindString(13, mutationId?.let { queries.subscriptionAdapter.mutationIdAdapter.encode(it) })
      statement.bindLong(14, version)
      statement.bindString(15, queries.subscriptionAdapter.idAdapter.encode(subscriptionId))
      statement.bindString(16, queries.subscriptionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
  }
}
