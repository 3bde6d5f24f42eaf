/*
 * Implements AppDatabase on a single SqlDriver. Both query objects share that driver and the
 * transaction handling inherited from TransacterImpl, and each gets its own column adapter. Schema
 * creates the two tables at version 1 and defines no migration steps.
 */
package sk.o2.mojeo2.membergetmember.membergetmember

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.membergetmember.AppDatabase
import sk.o2.mojeo2.membergetmember.db.MemberGetMember
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestamp
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  memberGetMemberAdapter: MemberGetMember.Adapter,
  syncTimestampAdapter: MemberGetMemberSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val memberGetMemberQueries: MemberGetMemberQueries =
    MemberGetMemberQueries(driver, memberGetMemberAdapter)

  override val syncTimestampQueries: MemberGetMemberSyncTimestampQueries =
    MemberGetMemberSyncTimestampQueries(driver, syncTimestampAdapter)

  /**
   * One row per subscriber in each table.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Paired with a migrate that runs no SQL, so for any oldVersion and newVersion the existing
    // tables are left as they are.
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The trailing 0 is the parameter count, and the null identifier means the driver does not
      // cache this statement. The boolean is stored as INTEGER and the timestamps as nullable
      // INTEGER.
      driver.execute(null, """
          |CREATE TABLE memberGetMember (
          |    isBenefitActive INTEGER NOT NULL,
          |    benefitValidFromTimestamp INTEGER,
          |    benefitValidToTimestamp INTEGER,
          |    eligibility TEXT,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE memberGetMemberSyncTimestamp (
          |    syncTimestamp INTEGER NOT NULL,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Ignores the version pair and the callbacks, so no AfterVersion callback is ever invoked.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
