/*
 * SQLDelight database for slots. It exposes queries bound to one driver and defines the schema
 * that creates the single slot table. Because the class extends TransacterImpl, the queries and
 * transactions share that driver. Schema.create has to run on the driver before queries can touch
 * the table.
 */
package sk.o2.mojeo2.slots.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.slots.AppDatabase
import sk.o2.mojeo2.slots.db.Slot
import sk.o2.mojeo2.slots.db.SlotQueries

private class AppDatabaseImpl protected constructor(
  driver: SqlDriver,
  slotAdapter: Slot.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once per database from the same driver, with the adapter converting column values to and
   * from Slot fields.
   */
  override val slotQueries: SlotQueries = SlotQueries(driver, slotAdapter)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1L

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // One table holds both app and bonus slots. Their type-specific columns are nullable so a
      // row of either kind can leave the other's empty. The composite key allows the same slot id
      // once per subscriber. IF NOT EXISTS makes a repeated create harmless.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS slot (
          |    -- Base columns
          |    id TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    permissions TEXT NOT NULL,
          |
          |    -- AppSlot specific
          |    appSlotType TEXT,
          |    apps TEXT,
          |    assignedAppId TEXT,
          |    usage TEXT,
          |
          |    -- BonusSlot specific
          |    bonusSlotType TEXT,
          |    description TEXT,
          |    category TEXT,
          |    iconUrl TEXT,
          |    instanceId INTEGER,
          |    -- Common
          |    assigned INTEGER NOT NULL DEFAULT 0,
          |    processing INTEGER NOT NULL DEFAULT 0,
          |    subscriberId TEXT NOT NULL,
          |    -- Mutation
          |    mutationState TEXT NOT NULL DEFAULT '', -- Empty default just because migration
          |    mutationId TEXT,
          |    mutationTimestamp INTEGER,
          |
          |    PRIMARY KEY (id, subscriberId)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns at once for any version pair, without touching the driver or invoking callbacks;
    // version stays 1, so no steps exist.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
