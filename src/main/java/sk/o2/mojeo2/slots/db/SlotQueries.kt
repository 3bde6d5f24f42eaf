/*
 * Reads and writes rows of the slot table through a SqlDriver, turning typed values into stored
 * strings and back with the adapters held in Slot.Adapter. The three read methods return Query
 * objects: each object's execute binds its parameters and runs a SELECT, and a lambda decodes each
 * cursor row by column position and passes the values to the caller's mapper. The five write
 * methods each run one statement and then notify the slot table. Because of that notification, any
 * Query registered through addListener re-runs after every insert, update or delete. All
 * statements except the lookup by mutation id pass a fixed integer identifier to the driver.
 */
package sk.o2.mojeo2.slots.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.BonusSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * slotAdapter holds one encode/decode pair for each typed column. A stored value is only readable
 * if the same adapter that wrote it decodes it.
 */
public class SlotQueries(
  driver: SqlDriver,
  private val slotAdapter: Slot.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns a query for at most one row, matched on both id and subscriberId. The lambda reads
   * cursor positions 0 to 16 in the SELECT's column order. Columns read with !! throw if the
   * stored value is NULL, while nullable columns are decoded only when present. Any change to the
   * SELECT column list must be copied here index by index.
   */
  public fun <T : Any> slotById(
    id: SlotId,
    subscriberId: SubscriberId,
    mapper: (
      id: SlotId,
      name: String,
      permissions: List<String>,
      appSlotType: AppSlot.Type?,
      apps: List<String>?,
      assignedAppId: String?,
      usage: AppSlot.Usage?,
      bonusSlotType: BonusSlot.Type?,
      description: String?,
      category: String?,
      iconUrl: String?,
      instanceId: Long?,
      assigned: Boolean,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      subscriberId: SubscriberId,
    ) -> T
  ): Query<T> = SlotByIdQuery(id, subscriberId) { cursor ->
    mapper(
      slotAdapter.slotIdAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      slotAdapter.permissionsAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { slotAdapter.appSlotTypeAdapter.decode(it) },
      cursor.getString(4)?.let { slotAdapter.appsAdapter.decode(it) },
      cursor.getString(5),
      cursor.getString(6)?.let { slotAdapter.usageAdapter.decode(it) },
      cursor.getString(7)?.let { slotAdapter.bonusSlotTypeAdapter.decode(it) },
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getBoolean(12)!!,
      slotAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { slotAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      slotAdapter.subscriberIdAdapter.decode(cursor.getString(16)!!)
    )
  }

  /**
   * Finds the first slot whose mutation is SENT and whose mutationId equals the given one. Passing
   * null instead finds a SENT slot that has no mutation id. Only id and subscriberId are read, at
   * positions 0 and 1.
   */
  public fun <T : Any> slotByMutationId(mutationId: MutationId?,
      mapper: (id: SlotId, subscriberId: SubscriberId) -> T): Query<T> {
    return SlotByMutationIdQuery(mutationId) { cursor ->
      mapper(
        slotAdapter.slotIdAdapter.decode(cursor.getString(0)!!),
        slotAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!)
      )
    }
  }

  /**
   * Returns a query over all slots of one subscriber and decodes the same 17 columns, in the same
   * order, as slotById. A subscriber with no rows gives an empty result, not an error.
   */
  public fun <T : Any> slots(subscriberId: SubscriberId,
      mapper: (
    id: SlotId,
    name: String,
    permissions: List<String>,
    appSlotType: AppSlot.Type?,
    apps: List<String>?,
    assignedAppId: String?,
    usage: AppSlot.Usage?,
    bonusSlotType: BonusSlot.Type?,
    description: String?,
    category: String?,
    iconUrl: String?,
    instanceId: Long?,
    assigned: Boolean,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) -> T): Query<T> =
      SlotsQuery(subscriberId) { cursor ->
    mapper(
      slotAdapter.slotIdAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      slotAdapter.permissionsAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)?.let { slotAdapter.appSlotTypeAdapter.decode(it) },
      cursor.getString(4)?.let { slotAdapter.appsAdapter.decode(it) },
      cursor.getString(5),
      cursor.getString(6)?.let { slotAdapter.usageAdapter.decode(it) },
      cursor.getString(7)?.let { slotAdapter.bonusSlotTypeAdapter.decode(it) },
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getBoolean(12)!!,
      slotAdapter.mutationStateAdapter.decode(cursor.getString(13)!!),
      cursor.getString(14)?.let { slotAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(15),
      slotAdapter.subscriberIdAdapter.decode(cursor.getString(16)!!)
    )
  }

  public fun insertSlot(
    instanceId: Long?,
    mutationTimestamp: Long?,
    name: String,
    assignedAppId: String?,
    description: String?,
    category: String?,
    iconUrl: String?,
    permissions: List<String>,
    apps: List<String>?,
    appSlotType: AppSlot.Type?,
    usage: AppSlot.Usage?,
    bonusSlotType: BonusSlot.Type?,
    id: SlotId,
    mutationId: MutationId?,
    mutationState: DbMutationState,
    subscriberId: SubscriberId,
    assigned: Boolean,
  ) {
    // Binds follow the INSERT column list, not the parameter order. For example, id, the
    // thirteenth parameter, goes to index 0, and assigned, the last parameter, goes to index 12.
    // The trailing 17 is the placeholder count and must equal the number of binds below.
    driver.execute(
        1_278_410_125,
        """
    |INSERT INTO slot(id, name, permissions, appSlotType, apps, assignedAppId, usage, bonusSlotType, description,
    |category, iconUrl, instanceId, assigned, mutationState, mutationId, mutationTimestamp, subscriberId)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(),
        17
    ) {
      bindString(0, slotAdapter.slotIdAdapter.encode(id))
      bindString(1, name)
      bindString(2, slotAdapter.permissionsAdapter.encode(permissions))
      bindString(3, appSlotType?.let { slotAdapter.appSlotTypeAdapter.encode(it) })
      bindString(4, apps?.let { slotAdapter.appsAdapter.encode(it) })
      bindString(5, assignedAppId)
      bindString(6, usage?.let { slotAdapter.usageAdapter.encode(it) })
      bindString(7, bonusSlotType?.let { slotAdapter.bonusSlotTypeAdapter.encode(it) })
      bindString(8, description)
      bindString(9, category)
      bindString(10, iconUrl)
      bindLong(11, instanceId)
      bindBoolean(12, assigned)
      bindString(13, slotAdapter.mutationStateAdapter.encode(mutationState))
      bindString(14, mutationId?.let { slotAdapter.mutationIdAdapter.encode(it) })
      bindLong(15, mutationTimestamp)
      bindString(16, slotAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Emitting "slot" wakes every listener on the table, including queries for other subscribers,
    // because the notification names only the table.
    notifyQueries(1_278_410_125) { emit ->
      emit("slot")
    }
  }

  /**
   * Overwrites every column of the row keyed by id and subscriberId, except those two keys. If no
   * row matches, the UPDATE changes nothing and raises no error, but listeners are still notified
   * below.
   */
  public fun updateSlot(
    instanceId: Long?,
    mutationTimestamp: Long?,
    name: String,
    assignedAppId: String?,
    description: String?,
    category: String?,
    iconUrl: String?,
    permissions: List<String>,
    apps: List<String>?,
    appSlotType: AppSlot.Type?,
    usage: AppSlot.Usage?,
    bonusSlotType: BonusSlot.Type?,
    id: SlotId,
    mutationId: MutationId?,
    mutationState: DbMutationState,
    subscriberId: SubscriberId,
    assigned: Boolean,
  ) {
    driver.execute(
        16_313_245,
        """
    |UPDATE slot SET name=?, permissions=?, appSlotType=?, apps=?, assignedAppId=?, usage=?, bonusSlotType=?, description=?,
    |category=?, iconUrl=?, instanceId=?, assigned=?, mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?
    """.trimMargin(),
        17
    ) {
      bindString(0, name)
      bindString(1, slotAdapter.permissionsAdapter.encode(permissions))
      bindString(2, appSlotType?.let { slotAdapter.appSlotTypeAdapter.encode(it) })
      bindString(3, apps?.let { slotAdapter.appsAdapter.encode(it) })
      bindString(4, assignedAppId)
      bindString(5, usage?.let { slotAdapter.usageAdapter.encode(it) })
      bindString(6, bonusSlotType?.let { slotAdapter.bonusSlotTypeAdapter.encode(it) })
      bindString(7, description)
      bindString(8, category)
      bindString(9, iconUrl)
      bindLong(10, instanceId)
      bindBoolean(11, assigned)
      bindString(12, slotAdapter.mutationStateAdapter.encode(mutationState))
      bindString(13, mutationId?.let { slotAdapter.mutationIdAdapter.encode(it) })
      bindLong(14, mutationTimestamp)
      // id and subscriberId are bound last, at 15 and 16, because they fill the WHERE placeholders
      // that come after the 15 SET placeholders.
      bindString(15, slotAdapter.slotIdAdapter.encode(id))
      bindString(16, slotAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(16_313_245) { emit ->
      emit("slot")
    }
  }

  /**
   * Changes only the three mutation columns of one slot and leaves its content alone. Passing null
   * for mutationId and mutationTimestamp clears them.
   */
  public fun setModificationState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    id: SlotId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(
        -888_894_007,
        """
    |UPDATE slot SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE id=? AND subscriberId=?
    """.trimMargin(),
        5
    ) {
      bindString(0, slotAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { slotAdapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, slotAdapter.slotIdAdapter.encode(id))
      bindString(4, slotAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-888_894_007) { emit ->
      emit("slot")
    }
  }

  /**
   * Removes the slot that matches both id and subscriberId. A slot with the same id under another
   * subscriber is kept.
   */
  public fun deleteSlot(id: SlotId, subscriberId: SubscriberId) {
    driver.execute(
        2_076_833_663,
        """
    |DELETE FROM slot WHERE id=? AND subscriberId=?
    """.trimMargin(),
        2
    ) {
      bindString(0, slotAdapter.slotIdAdapter.encode(id))
      bindString(1, slotAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2_076_833_663) { emit ->
      emit("slot")
    }
  }

  /**
   * Moves this subscriber's slots from SENDING back to NONE and clears their mutation id and
   * timestamp. For example, with three slots in SENDING, SENT and NONE, only the first changes.
   * The SENT row keeps its mutationId, so slotByMutationId can still find it.
   */
  public fun resetSendingMutationState(subscriberId: SubscriberId) {
    driver.execute(
        217_225_767,
        """
    |UPDATE slot
    |SET mutationState=?, mutationId=NULL, mutationTimestamp=NULL
    |WHERE subscriberId=? AND mutationState=?
    """.trimMargin(),
        3
    ) {
      bindString(0, slotAdapter.mutationStateAdapter.encode(DbMutationState.NONE))
      bindString(1, slotAdapter.subscriberIdAdapter.encode(subscriberId))
      // SENDING is encoded with the same adapter that writes mutationState elsewhere, so the
      // string comparison matches the stored rows.
      bindString(2, slotAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    }
    notifyQueries(217_225_767) { emit ->
      emit("slot")
    }
  }

  /**
   * Holds the bind values for one lookup. execute may run many times, for example after each
   * notification, and re-encodes slotId and subscriberId on every run.
   */
  private inner class SlotByIdQuery<out T : Any>(
    public val slotId: SlotId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 caps the result at zero or one row, even if several rows matched.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
          -18_595_418,
          """
      |SELECT id, name, permissions, appSlotType, apps, assignedAppId, usage, bonusSlotType, description, category, iconUrl,
      |instanceId, assigned, mutationState, mutationId, mutationTimestamp, subscriberId
      |FROM slot WHERE id=? AND subscriberId=? LIMIT 1
      """.trimMargin(),
          mapper,
          2
      ) {
        // The encoded value must match how insertSlot encoded the same id, or the WHERE never
        // matches.
        val value = this@SlotQueries.slotAdapter.slotIdAdapter.encode(slotId)
        bindString(0, value)
        val value1 = this@SlotQueries.slotAdapter.subscriberIdAdapter.encode(subscriberId)
        bindString(1, value1)
      }

    /**
     * Listening on the slot table matches the name the write methods emit, which is what makes
     * this query refresh after any write.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    /**
     * Uses the same table name as addListener, so that the registration made there is undone.
     */
    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    /**
     * The label only names the query as text and plays no part in running it.
     */
    public override fun toString(): String = "Slot.sq:slotById"
  }

  /**
   * Each instance captures one mutationId and always pairs it with the SENT state.
   */
  private inner class SlotByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // Only slots whose mutation has been sent are matched.
    public val mutationState: DbMutationState = DbMutationState.SENT

    /**
     * The SQL text depends on mutationId. For null it reads "mutationId IS ?", because "="
     * compared with a NULL bind matches no row in SQL, while IS matches NULL. Since the text is
     * not fixed, the identifier is null, so the driver does not reuse one prepared statement for
     * both forms.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
          null,
          """
          |SELECT id, subscriberId
          |FROM slot WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1
          """.trimMargin(),
          mapper,
          2
      ) {
        bindString(0, this@SlotQueries.slotAdapter.mutationStateAdapter.encode(mutationState))
        // A null mutationId binds SQL NULL, which pairs with the IS form chosen above.
        bindString(1, mutationId?.let { this@SlotQueries.slotAdapter.mutationIdAdapter.encode(it) })
      }

    public override fun addListener(listener: Query.Listener) {
      driver.addListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    public override fun toString(): String = "Slot.sq:slotByMutationId"
  }

  /**
   * Has no LIMIT and no ORDER BY, so it returns every slot row of the subscriber, in no order the
   * query sets.
   */
  private inner class SlotsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
          -1_281_094_849,
          """
      |SELECT id, name, permissions, appSlotType, apps, assignedAppId, usage, bonusSlotType, description, category, iconUrl,
      |instanceId, assigned, mutationState, mutationId, mutationTimestamp, subscriberId
      |FROM slot WHERE subscriberId=?
      """.trimMargin(),
          mapper,
          1
      ) {
        val value = this@SlotQueries.slotAdapter.subscriberIdAdapter.encode(subscriberId)
        bindString(0, value)
      }

    public override fun addListener(listener: Query.Listener) {
      driver.addListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener(
        *arrayOf("slot"),
          listener = listener
      )
    }

    public override fun toString(): String = "Slot.sq:slots"
  }
}
