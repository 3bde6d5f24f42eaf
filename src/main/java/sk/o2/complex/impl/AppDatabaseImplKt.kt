/*
 * Factory that returns AppDatabaseImpl as an AppDatabase, passing the driver and column adapter
 * straight through.
 */
package sk.o2.complex.impl

import app.cash.sqldelight.db.SqlDriver
import sk.o2.complex.AppDatabase
import sk.o2.complex.ComplexSyncTimestamp

internal fun newInstance(
  driver: SqlDriver,
  complexSyncTimestampAdapter: ComplexSyncTimestamp.Adapter,
): AppDatabase = AppDatabaseImpl(driver, complexSyncTimestampAdapter)
