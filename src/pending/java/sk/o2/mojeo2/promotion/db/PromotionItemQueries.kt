package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * Every query here listens on the "promotionItem" table, so any write that notifies that table,
 * such as updateMutationState, makes all live queries in this class re-run.
 */
public class PromotionItemQueries(
  driver: SqlDriver,
  public val promotionItemAdapter: sk.o2.mojeo2.promotion.db.PromotionItem.Adapter,
) : TransacterImpl(driver) {
  /**
   * EXISTS always yields exactly one row holding 0 or 1, so the non-null assertion on column 0
   * cannot fail.
   */
  public fun hasAnyProcessing(mutationStates: Collection<DbMutationState>, subscriberId: SubscriberId): Query<Boolean> =
      HasAnyProcessingQuery(mutationStates, subscriberId) { cursor -> cursor.getBoolean(0)!! }

  /**
   * A null validToTimestamp binds NULL, and ">= NULL" matches no row, so the result is false.
   */
  public fun hasAnyUnseenOrUnscratched(subscriberId: SubscriberId, validToTimestamp: Long?): Query<Boolean>
      = HasAnyUnseenOrUnscratchedQuery(subscriberId, validToTimestamp) { cursor -> cursor.getBoolean(0)!! }

  public fun <T : Any> processingPromotionItems(
    mutationStates: Collection<DbMutationState>,
    subscriberId: SubscriberId,
    mapper: (
      id: PromotionItemId,
      mutationState: DbMutationState?,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
    ) -> T,
  ): Query<T> = ProcessingPromotionItemsQuery(mutationStates, subscriberId) { cursor ->
    mapper(
      PromotionItemId(cursor.getString(0)!!),
      cursor.getLong(1)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(2)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(3)
    )
  }

  public fun processingPromotionItems(mutationStates: Collection<DbMutationState>, subscriberId: SubscriberId):
      Query<ProcessingPromotionItems> = processingPromotionItems(mutationStates, subscriberId,
      ::ProcessingPromotionItems)

  public fun <T : Any> validPromotionItems(
    subscriberId: SubscriberId,
    validToTimestamp: Long?,
    mapper: (
      id: PromotionItemId,
      type: PromotionItem.Type,
      status: PromotionItem.Status,
      code: PromotionItem.Code?,
      promotion: Promotion,
      action: PromotionItem.Action?,
      validFromTimestamp: Long?,
      validToTimestamp: Long?,
      discountAmount: Double?,
      seen: Boolean,
      mutationState: DbMutationState?,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = ValidPromotionItemsQuery(subscriberId, validToTimestamp) { cursor ->
    mapper(
      PromotionItemId(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getLong(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getLong(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      SubscriberId(cursor.getString(13)!!)
    )
  }

  public fun validPromotionItems(subscriberId: SubscriberId, validToTimestamp: Long?): Query<ValidPromotionItems> =
      validPromotionItems(subscriberId, validToTimestamp, ::ValidPromotionItems)

  /**
   * At most one row comes back because of LIMIT 1. An id that belongs to another subscriber gives
   * no row.
   */
  public fun <T : Any> promotionItemById(
    id: PromotionItemId,
    subscriberId: SubscriberId,
    mapper: (
      id: PromotionItemId,
      type: PromotionItem.Type,
      status: PromotionItem.Status,
      code: PromotionItem.Code?,
      promotion: Promotion,
      action: PromotionItem.Action?,
      validFromTimestamp: Long?,
      validToTimestamp: Long?,
      discountAmount: Double?,
      seen: Boolean,
      mutationState: DbMutationState?,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = PromotionItemByIdQuery(id, subscriberId) { cursor ->
    mapper(
      PromotionItemId(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getLong(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getLong(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      SubscriberId(cursor.getString(13)!!)
    )
  }

  public fun promotionItemById(id: PromotionItemId, subscriberId: SubscriberId): Query<PromotionItemById> =
      promotionItemById(id, subscriberId, ::PromotionItemById)

  /**
   * A null mutationId matches rows whose mutationId is NULL, because the SQL then uses IS instead
   * of "=".
   */
  public fun <T : Any> promotionItemByMutationId(mutationId: MutationId?,
      mapper: (id: PromotionItemId, subscriberId: SubscriberId) -> T): Query<T> =
      PromotionItemByMutationIdQuery(mutationId) { cursor ->
    mapper(
      PromotionItemId(cursor.getString(0)!!),
      SubscriberId(cursor.getString(1)!!)
    )
  }

  public fun promotionItemByMutationId(mutationId: MutationId?): Query<PromotionItemByMutationId> =
      promotionItemByMutationId(mutationId, ::PromotionItemByMutationId)

  public fun <T : Any> promotionItems(
    subscriberId: SubscriberId,
    mapper: (
      id: PromotionItemId,
      type: PromotionItem.Type,
      status: PromotionItem.Status,
      code: PromotionItem.Code?,
      promotion: Promotion,
      action: PromotionItem.Action?,
      validFromTimestamp: Long?,
      validToTimestamp: Long?,
      discountAmount: Double?,
      seen: Boolean,
      mutationState: DbMutationState?,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      subscriberId: SubscriberId,
    ) -> T,
  ): Query<T> = PromotionItemsQuery(subscriberId) { cursor ->
    mapper(
      PromotionItemId(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getLong(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getLong(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      SubscriberId(cursor.getString(13)!!)
    )
  }

  public fun promotionItems(subscriberId: SubscriberId): Query<PromotionItems> = promotionItems(subscriberId,
      ::PromotionItems)

  public fun updateMutationState(
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    id: PromotionItemId,
    subscriberId: SubscriberId,
  ): Unit {
    // Rows are matched on both id and subscriberId, so an id under another subscriber is left
    // untouched. Passing nulls clears the mutation columns.
    driver.execute(947544626,
        "UPDATE promotionItem SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?",
        5) {
          bindLong(1, mutationState?.let { promotionItemAdapter.mutationStateAdapter.encode(it) })
          bindString(2, mutationId?.let { promotionItemAdapter.mutationIdAdapter.encode(it) })
          bindLong(3, mutationTimestamp)
          bindString(4, id.id)
          bindString(5, subscriberId.value)
        }
    // Notification follows the write, so listeners re-read rows that already hold the new mutation
    // state.
    notifyQueries(947544626) { emit -> emit("promotionItem") }
  }

  private inner class HasAnyProcessingQuery<out T : Any>(
    public val mutationStates: Collection<DbMutationState>,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * The identifier is null because the SQL text changes with the number of states, so no single
     * prepared statement fits every call.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        "SELECT EXISTS (SELECT 1 FROM promotionItem WHERE mutationState IN ${createArguments(mutationStates.size)} AND subscriberId=?)",
        mapper, (mutationStates.size) + 1) {
          // States take placeholders 1 to n and subscriberId takes n + 1. For example, with two
          // states, ?1 and ?2 are states and ?3 is the subscriber.
          mutationStates.forEachIndexed { index, mutationState ->
            bindLong(index + 1, promotionItemAdapter.mutationStateAdapter.encode(mutationState))
          }
          bindString(mutationStates.size + 1, subscriberId.value)
        }

    public override fun toString(): String = "PromotionItem.sq:hasAnyProcessing"
  }

  private inner class HasAnyUnseenOrUnscratchedQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    public val validToTimestamp: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * An unseen item counts if it is still valid. SCRATCH-prefixed types also need status
     * NOT_SHOWN, while other types count on seen=0 alone.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-683967573, """
        |SELECT EXISTS (
        |    SELECT 1 FROM promotionItem
        |        WHERE seen=0
        |        AND subscriberId=?
        |        AND validToTimestamp>=?
        |        AND (
        |            CASE
        |                WHEN promotionItem.type LIKE 'SCRATCH%'
        |                THEN promotionItem.status IS 'NOT_SHOWN'
        |                ELSE 1
        |            END
        |        )
        |)
        """.trimMargin(), mapper, 2) {
          bindString(1, subscriberId.value)
          bindLong(2, validToTimestamp)
        }

    public override fun toString(): String = "PromotionItem.sq:hasAnyUnseenOrUnscratched"
  }

  private inner class ProcessingPromotionItemsQuery<out T : Any>(
    public val mutationStates: Collection<DbMutationState>,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * The identifier is null because the IN list length, and so the SQL text, varies with
     * mutationStates.size.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
          |SELECT id, mutationState, mutationId, mutationTimestamp
          |FROM promotionItem
          |WHERE mutationState IN ${createArguments(mutationStates.size)} AND subscriberId=?
          """.trimMargin(), mapper, (mutationStates.size) + 1) {
          // Placeholder numbering must stay in step with createArguments. States fill 1 to n and
          // subscriberId fills n + 1.
          mutationStates.forEachIndexed { index, mutationState ->
            bindLong(index + 1, promotionItemAdapter.mutationStateAdapter.encode(mutationState))
          }
          bindString(mutationStates.size + 1, subscriberId.value)
        }

    public override fun toString(): String = "PromotionItem.sq:processingPromotionItems"
  }

  private inner class ValidPromotionItemsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    public val validToTimestamp: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * USED items are excluded. In SQLite, rows with NULL validFromTimestamp sort last under DESC.
     * A NULL validToTimestamp, stored or bound, never passes ">=".
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1566550931, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE subscriberId=? AND validToTimestamp>=? AND status != 'USED'
        |ORDER BY validFromTimestamp DESC
        """.trimMargin(), mapper, 2) {
          bindString(1, subscriberId.value)
          bindLong(2, validToTimestamp)
        }

    public override fun toString(): String = "PromotionItem.sq:validPromotionItems"
  }

  private inner class PromotionItemByIdQuery<out T : Any>(
    public val id: PromotionItemId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-203006788, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE id=? AND subscriberId=? LIMIT 1
        """.trimMargin(), mapper, 2) {
          bindString(1, id.id)
          bindString(2, subscriberId.value)
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItemById"
  }

  private inner class PromotionItemByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // Lookup is always restricted to items whose mutation has been sent
    public val state: DbMutationState? = DbMutationState.SENT

    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * Both null checks alter the SQL text, so the statement cannot be cached and the identifier is
     * null. State is never null here, so its comparison always uses "=".
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT id, subscriberId
    |FROM promotionItem
    |WHERE mutationState${" IS ".takeIf{ state == null } ?: "="}? AND mutationId${" IS ".takeIf{ mutationId == null } ?: "="}? LIMIT 1
    """.trimMargin(), mapper, 2) {
          // Binding NULL is only meaningful together with the IS operator chosen above, because "=
          // NULL" would match nothing.
          bindLong(1, state?.let { promotionItemAdapter.mutationStateAdapter.encode(it) })
          bindString(2, mutationId?.let { promotionItemAdapter.mutationIdAdapter.encode(it) })
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItemByMutationId"
  }

  private inner class PromotionItemsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * No ordering is applied, so callers must not rely on row order.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(591378409, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE subscriberId=?
        """.trimMargin(), mapper, 1) {
          bindString(1, subscriberId.value)
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItems"
  }
}
