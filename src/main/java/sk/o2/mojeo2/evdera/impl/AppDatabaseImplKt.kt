/*
 * Public factory that gives code outside the module an AppDatabase while AppDatabaseImpl stays
 * internal. Its arguments pass through in order.
 */
package sk.o2.mojeo2.evdera.impl

import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.evdera.AppDatabase
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp

public fun AppDatabase(
  driver: SqlDriver,
  evdeRaAdapter: EvdeRa.Adapter,
  evdeRaSyncTimestampAdapter: EvdeRaSyncTimestamp.Adapter,
): AppDatabase = AppDatabaseImpl(
    driver, evdeRaAdapter, evdeRaSyncTimestampAdapter)
