/*
 * Builds the database implementation from a driver and the two column adapters, exposing it only
 * through the AppDatabase interface.
 */
package sk.o2.text.impl

import app.cash.sqldelight.db.SqlDriver

import sk.o2.text.AppDatabase
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsSyncTimestamp

internal fun newInstance(
  driver: SqlDriver,
  textsAdapter: Texts.Adapter,
  textsSyncTimestampAdapter: TextsSyncTimestamp.Adapter,
): AppDatabase = AppDatabaseImpl(driver, textsAdapter, textsSyncTimestampAdapter)
