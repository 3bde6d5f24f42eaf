/*
 * Wraps every SQL statement on the promotionItem table behind typed Kotlin calls, each filtered by
 * subscriber except the lookup by mutation id. Reads return Query objects built from inner classes
 * that run their SELECT only when executed and register listeners on the table name. Each write
 * runs its statement on the driver and then calls notifyQueries with that same name, so any
 * listening query re-runs. All conversion between domain types and stored strings goes through the
 * column adapters in promotionItemAdapter, and nullable columns are decoded only when the cursor
 * holds a value. Statements whose SQL text depends on a collection size or a null check pass a
 * null identifier to the driver, so no prepared statement is reused for text that changes.
 */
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
 * Extends TransacterImpl so callers can group these calls in a transaction. The adapter argument
 * supplies one column adapter per stored domain type, and every method here uses it both for
 * binding and for decoding.
 */
public class PromotionItemQueries(
  driver: SqlDriver,
  public val promotionItemAdapter: sk.o2.mojeo2.promotion.db.PromotionItem.Adapter,
) : TransacterImpl(driver) {
  /**
   * Yields true when the subscriber has at least one row whose mutation state is in
   * mutationStates. SELECT EXISTS returns exactly one row holding 0 or 1, so the non-null
   * assertion on column 0 never meets a NULL.
   */
  public fun hasAnyProcessing(mutationStates: Collection<DbMutationState>, subscriberId: SubscriberId): Query<Boolean> =
      HasAnyProcessingQuery(mutationStates, subscriberId) { cursor -> cursor.getBoolean(0)!! }

  /**
   * Yields true when some unseen row of the subscriber is still valid at validToTimestamp and, for
   * types starting with SCRATCH, still has status NOT_SHOWN. HasAnyUnseenOrUnscratchedQuery holds
   * the exact filter.
   */
  public fun hasAnyUnseenOrUnscratched(subscriberId: SubscriberId, validToTimestamp: Long?): Query<Boolean>
      = HasAnyUnseenOrUnscratchedQuery(subscriberId, validToTimestamp) { cursor -> cursor.getBoolean(0)!! }

  /**
   * Column order 0 to 3 matches the SELECT in ProcessingPromotionItemsQuery. The id column must be
   * non-null or the assertion throws. State and mutation id are decoded only when present, and the
   * timestamp passes through as a nullable Long.
   */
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
      promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(2)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(3)
    )
  }

  /**
   * Same query, with the ProcessingPromotionItems constructor as the mapper, so each row becomes
   * that data class.
   */
  public fun processingPromotionItems(mutationStates: Collection<DbMutationState>, subscriberId: SubscriberId):
      Query<ProcessingPromotionItems> = processingPromotionItems(mutationStates, subscriberId,
      ::ProcessingPromotionItems)

  /**
   * Maps the 14 selected columns, in SELECT order, to the mapper's arguments. Id, type, status,
   * promotion, seen and subscriberId are asserted non-null, so a NULL in any of them throws while
   * the row is read. The other columns arrive as null when empty.
   */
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
      promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      promotionItemAdapter.subscriberIdAdapter.decode(cursor.getString(13)!!)
    )
  }

  /**
   * Convenience form that builds a ValidPromotionItems for each row.
   */
  public fun validPromotionItems(subscriberId: SubscriberId, validToTimestamp: Long?): Query<ValidPromotionItems> =
      validPromotionItems(subscriberId, validToTimestamp, ::ValidPromotionItems)

  /**
   * Decodes rows exactly like validPromotionItems. The LIMIT 1 in PromotionItemByIdQuery means the
   * result has zero or one row.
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
      promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      promotionItemAdapter.subscriberIdAdapter.decode(cursor.getString(13)!!)
    )
  }

  public fun promotionItemById(id: PromotionItemId, subscriberId: SubscriberId): Query<PromotionItemById> =
      promotionItemById(id, subscriberId, ::PromotionItemById)

  /**
   * A null mutationId is allowed: it looks up a SENT row whose mutationId column is NULL, as
   * PromotionItemByMutationIdQuery shows. Only id and subscriberId are read, and both are asserted
   * non-null.
   */
  public fun <T : Any> promotionItemByMutationId(mutationId: MutationId?,
      mapper: (id: PromotionItemId, subscriberId: SubscriberId) -> T): Query<T> =
      PromotionItemByMutationIdQuery(mutationId) { cursor ->
    mapper(
      promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
      promotionItemAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!)
    )
  }

  /**
   * Convenience form that maps each row to PromotionItemByMutationId.
   */
  public fun promotionItemByMutationId(mutationId: MutationId?): Query<PromotionItemByMutationId> =
      promotionItemByMutationId(mutationId, ::PromotionItemByMutationId)

  /**
   * Returns every row of the subscriber with no validity, status or ordering filter, decoded the
   * same way as validPromotionItems.
   */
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
      promotionItemAdapter.idAdapter.decode(cursor.getString(0)!!),
      promotionItemAdapter.typeAdapter.decode(cursor.getString(1)!!),
      promotionItemAdapter.statusAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { promotionItemAdapter.codeAdapter.decode(it) },
      promotionItemAdapter.promotionAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let { promotionItemAdapter.actionAdapter.decode(it) },
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)?.let { promotionItemAdapter.mutationStateAdapter.decode(it) },
      cursor.getString(11)?.let { promotionItemAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(12),
      promotionItemAdapter.subscriberIdAdapter.decode(cursor.getString(13)!!)
    )
  }

  /**
   * Convenience form that builds a PromotionItems for each row.
   */
  public fun promotionItems(subscriberId: SubscriberId): Query<PromotionItems> = promotionItems(subscriberId,
      ::PromotionItems)

  public fun updateMutationState(
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    id: PromotionItemId,
    subscriberId: SubscriberId,
  ): Unit {
    // Overwrites all three mutation columns together, so passing null for any of them clears that
    // column. A row of another subscriber with the same id is left untouched.
    driver.execute(947544626,
        "UPDATE promotionItem SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?",
        5) {
          bindString(0, mutationState?.let { promotionItemAdapter.mutationStateAdapter.encode(it) })
          bindString(1, mutationId?.let { promotionItemAdapter.mutationIdAdapter.encode(it) })
          bindLong(2, mutationTimestamp)
          bindString(3, promotionItemAdapter.idAdapter.encode(id))
          bindString(4, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    // Emits the table name so every listening Query in this class re-runs, even when no row
    // matched.
    notifyQueries(947544626) { emit -> emit("promotionItem") }
  }

  /**
   * New rows start unseen.
   */
  public fun insert(
    id: PromotionItemId,
    type: PromotionItem.Type,
    status: PromotionItem.Status,
    code: PromotionItem.Code?,
    promotion: Promotion,
    action: PromotionItem.Action?,
    validFromTimestamp: Long?,
    validToTimestamp: Long?,
    discountAmount: Double?,
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    // The column list has 14 names but only 13 placeholders, because seen is written as the
    // literal 0. Binding indexes therefore skip it: for example, index 9 fills mutationState, the
    // eleventh column.
    driver.execute(947544627, """
        |INSERT INTO promotionItem(id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?)
        """.trimMargin(), 13) {
      bindString(0, promotionItemAdapter.idAdapter.encode(id))
      bindString(1, promotionItemAdapter.typeAdapter.encode(type))
      bindString(2, promotionItemAdapter.statusAdapter.encode(status))
      bindString(3, code?.let { promotionItemAdapter.codeAdapter.encode(it) })
      bindString(4, promotionItemAdapter.promotionAdapter.encode(promotion))
      bindString(5, action?.let { promotionItemAdapter.actionAdapter.encode(it) })
      bindLong(6, validFromTimestamp)
      bindLong(7, validToTimestamp)
      bindDouble(8, discountAmount)
      bindString(9, mutationState?.let { promotionItemAdapter.mutationStateAdapter.encode(it) })
      bindString(10, mutationId?.let { promotionItemAdapter.mutationIdAdapter.encode(it) })
      bindLong(11, mutationTimestamp)
      bindString(12, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(947544627) { emit -> emit("promotionItem") }
  }

  /**
   * Leaves seen and the mutation columns as stored. The result value is the number of rows
   * changed: zero when the subscriber has no row with this id.
   */
  public fun update(
    id: PromotionItemId,
    type: PromotionItem.Type,
    status: PromotionItem.Status,
    code: PromotionItem.Code?,
    promotion: Promotion,
    action: PromotionItem.Action?,
    validFromTimestamp: Long?,
    validToTimestamp: Long?,
    discountAmount: Double?,
    subscriberId: SubscriberId,
  ): QueryResult<Long> {
    // The driver's result carries the affected row count, which is returned after listeners are
    // notified. Id and subscriberId are bound last because they sit in the WHERE clause after the
    // eight SET placeholders.
    val result = driver.execute(947544628, """
        |UPDATE promotionItem
        |SET type=?, status=?, code=?, promotion=?, action=?, validFromTimestamp=?, validToTimestamp=?, discountAmount=?
        |WHERE id=? AND subscriberId=?
        """.trimMargin(), 10) {
      bindString(0, promotionItemAdapter.typeAdapter.encode(type))
      bindString(1, promotionItemAdapter.statusAdapter.encode(status))
      bindString(2, code?.let { promotionItemAdapter.codeAdapter.encode(it) })
      bindString(3, promotionItemAdapter.promotionAdapter.encode(promotion))
      bindString(4, action?.let { promotionItemAdapter.actionAdapter.encode(it) })
      bindLong(5, validFromTimestamp)
      bindLong(6, validToTimestamp)
      bindDouble(7, discountAmount)
      bindString(8, promotionItemAdapter.idAdapter.encode(id))
      bindString(9, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(947544628) { emit -> emit("promotionItem") }
    return result
  }

  public fun updateStatus(status: PromotionItem.Status, id: PromotionItemId, subscriberId: SubscriberId) {
    // Changes status alone. validPromotionItems stops listing a row once its status becomes USED,
    // and hasAnyUnseenOrUnscratched counts a SCRATCH type row only while its status is NOT_SHOWN.
    driver.execute(947544629, "UPDATE promotionItem SET status=? WHERE id=? AND subscriberId=?", 3) {
      bindString(0, promotionItemAdapter.statusAdapter.encode(status))
      bindString(1, promotionItemAdapter.idAdapter.encode(id))
      bindString(2, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(947544629) { emit -> emit("promotionItem") }
  }

  /**
   * Sets seen on the given items of one subscriber; an empty collection changes nothing.
   */
  public fun updateAllSeen(ids: Collection<PromotionItemId>, subscriberId: SubscriberId) {
    // Returning early also skips notifyQueries, so listeners are not woken for a call that changes
    // nothing.
    if (ids.isEmpty()) return
    // createArguments builds one placeholder per id. Ids take indexes 0 to n - 1 and subscriberId
    // takes n: for three ids the statement has four arguments, and subscriberId is bound at index
    // 3.
    driver.execute(null,
        "UPDATE promotionItem SET seen=1 WHERE id IN ${createArguments(ids.size)} AND subscriberId=?",
        ids.size + 1) {
      ids.forEachIndexed { index, id -> bindString(index, promotionItemAdapter.idAdapter.encode(id)) }
      bindString(ids.size, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(947544630) { emit -> emit("promotionItem") }
  }

  public fun remove(id: PromotionItemId, subscriberId: SubscriberId) {
    // Deleting a missing id matches no row but still notifies listeners.
    driver.execute(947544631, "DELETE FROM promotionItem WHERE id=? AND subscriberId=?", 2) {
      bindString(0, promotionItemAdapter.idAdapter.encode(id))
      bindString(1, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(947544631) { emit -> emit("promotionItem") }
  }

  /**
   * Deletes every row of the subscriber whose id is not in ids; an empty collection deletes them
   * all.
   */
  public fun deleteAllExcept(ids: Collection<PromotionItemId>, subscriberId: SubscriberId) {
    // Placeholder order is the reverse of updateAllSeen: subscriberId is bound at index 0 and the
    // ids at 1 to n. For two ids the arguments are subscriber, id, id, three in total.
    driver.execute(null,
        "DELETE FROM promotionItem WHERE subscriberId=? AND id NOT IN ${createArguments(ids.size)}",
        ids.size + 1) {
      bindString(0, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
      ids.forEachIndexed { index, id -> bindString(index + 1, promotionItemAdapter.idAdapter.encode(id)) }
    }
    notifyQueries(947544632) { emit -> emit("promotionItem") }
  }

  /**
   * Moves the subscriber's rows in fromState to mutationState and clears their mutation id and
   * time.
   */
  public fun resetMutationState(
    mutationState: DbMutationState,
    subscriberId: SubscriberId,
    fromState: DbMutationState,
  ) {
    // Rows whose state differs from fromState, including rows with a NULL state, keep their
    // mutation columns. Clearing mutationId means a moved row is no longer found by a lookup with
    // its old mutation id.
    driver.execute(947544633, """
        |UPDATE promotionItem SET mutationState=?, mutationId=NULL, mutationTimestamp=NULL
        |WHERE subscriberId=? AND mutationState=?
        """.trimMargin(), 3) {
      bindString(0, promotionItemAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(2, promotionItemAdapter.mutationStateAdapter.encode(fromState))
    }
    notifyQueries(947544633) { emit -> emit("promotionItem") }
  }

  /**
   * Holds the states and subscriber as fields, so each re-execution binds the same values.
   */
  internal inner class HasAnyProcessingQuery<out T : Any>(
    public val mutationStates: Collection<DbMutationState>,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the promotionItem table name, the same name every write in this class emits, so
     * a live observer re-executes after each write.
     */
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * Binding mirrors createArguments: states go at 0 to n - 1 and subscriberId at n. The SQL text
     * changes with the number of states, which is why the statement identifier is null.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        "SELECT EXISTS (SELECT 1 FROM promotionItem WHERE mutationState IN ${createArguments(mutationStates.size)} AND subscriberId=?)",
        mapper, (mutationStates.size) + 1) {
          mutationStates.forEachIndexed { index, mutationState ->
            bindString(index, promotionItemAdapter.mutationStateAdapter.encode(mutationState))
          }
          bindString(mutationStates.size, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
        }

    public override fun toString(): String = "PromotionItem.sq:hasAnyProcessing"
  }

  /**
   * Holds the subscriber and cutoff as fields, so every re-execution after a notification uses the
   * same bound.
   */
  internal inner class HasAnyUnseenOrUnscratchedQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    public val validToTimestamp: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * A row counts only if it is unseen, belongs to the subscriber and is valid until at least the
     * bound. The CASE then keeps rows whose type starts with SCRATCH only while status IS
     * 'NOT_SHOWN', and lets every other type through. For example, an unseen SCRATCH type row with
     * any other status does not count, while an unseen row of another type does. A null
     * validToTimestamp makes the comparison NULL, so no row matches and the result is false.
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
          bindString(0, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
          bindLong(1, validToTimestamp)
        }

    public override fun toString(): String = "PromotionItem.sq:hasAnyUnseenOrUnscratched"
  }

  internal inner class ProcessingPromotionItemsQuery<out T : Any>(
    public val mutationStates: Collection<DbMutationState>,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * Returns only the id and mutation columns, for rows of the subscriber in any of the given
     * states. As with hasAnyProcessing, the SQL text depends on the number of states.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
          |SELECT id, mutationState, mutationId, mutationTimestamp
          |FROM promotionItem
          |WHERE mutationState IN ${createArguments(mutationStates.size)} AND subscriberId=?
          """.trimMargin(), mapper, (mutationStates.size) + 1) {
          // Placeholder numbering must stay in step with createArguments. States fill 0 to n - 1 and
          // subscriberId fills n.
          mutationStates.forEachIndexed { index, mutationState ->
            bindString(index, promotionItemAdapter.mutationStateAdapter.encode(mutationState))
          }
          bindString(mutationStates.size, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
        }

    public override fun toString(): String = "PromotionItem.sq:processingPromotionItems"
  }

  internal inner class ValidPromotionItemsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    public val validToTimestamp: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * Keeps rows valid until at least the bound and not USED, with the newest validFromTimestamp
     * first. Rows with a NULL validToTimestamp fail the comparison and never appear, and a null
     * bound returns no rows.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1566550931, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE subscriberId=? AND validToTimestamp>=? AND status != 'USED'
        |ORDER BY validFromTimestamp DESC
        """.trimMargin(), mapper, 2) {
          bindString(0, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
          bindLong(1, validToTimestamp)
        }

    public override fun toString(): String = "PromotionItem.sq:validPromotionItems"
  }

  internal inner class PromotionItemByIdQuery<out T : Any>(
    public val id: PromotionItemId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * LIMIT 1 caps the result at one row even if the same id and subscriberId pair were stored
     * more than once.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-203006788, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE id=? AND subscriberId=? LIMIT 1
        """.trimMargin(), mapper, 2) {
          bindString(0, promotionItemAdapter.idAdapter.encode(id))
          bindString(1, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItemById"
  }

  /**
   * No subscriber filter applies here, so the row found can belong to any subscriber, which is why
   * subscriberId is selected.
   */
  internal inner class PromotionItemByMutationIdQuery<out T : Any>(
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
     * The operator is chosen per value: IS when the value is null, since = against NULL never
     * matches, and = otherwise. Because state is always SENT, the first clause is always
     * mutationState=?, and mutationId uses IS only for a null argument. For example, a null
     * mutationId gives mutationId IS ? with NULL bound, which matches SENT rows that have no
     * mutation id. Because the text can change, the identifier is null.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT id, subscriberId
    |FROM promotionItem
    |WHERE mutationState${" IS ".takeIf{ state == null } ?: "="}? AND mutationId${" IS ".takeIf{ mutationId == null } ?: "="}? LIMIT 1
    """.trimMargin(), mapper, 2) {
          bindString(0, state?.let { promotionItemAdapter.mutationStateAdapter.encode(it) })
          bindString(1, mutationId?.let { promotionItemAdapter.mutationIdAdapter.encode(it) })
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItemByMutationId"
  }

  internal inner class PromotionItemsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItem",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener(
        "promotionItem", listener = listener)

    /**
     * Filters only by subscriber, and with no ORDER BY the row order is whatever the database
     * returns.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(591378409, """
        |SELECT id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, mutationState, mutationId, mutationTimestamp, subscriberId
        |FROM promotionItem
        |WHERE subscriberId=?
        """.trimMargin(), mapper, 1) {
          bindString(0, promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
        }

    public override fun toString(): String = "PromotionItem.sq:promotionItems"
  }
}
