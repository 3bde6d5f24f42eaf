package sk.o2.text.impl

import app.cash.sqldelight.db.SqlDriver

import sk.o2.text.AppDatabase

/**
 * Returns the implementation typed as AppDatabase, so callers depend on the interface alone.
 */
internal fun newInstance(driver: SqlDriver): AppDatabase = AppDatabaseImpl(driver)
