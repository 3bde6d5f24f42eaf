package sk.o2.mojeo2.trackedorder.impl

import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.trackedorder.AppDatabase
import sk.o2.mojeo2.trackedorder.db.TrackedOrder
import sk.o2.user.db.User

/**
 * Each call returns a new AppDatabaseImpl over the given driver.
 */
internal fun newInstance(
    driver: SqlDriver,
    trackedOrderAdapter: TrackedOrder.Adapter,
    userAdapter: User.Adapter,
): AppDatabase = AppDatabaseImpl(driver, trackedOrderAdapter, userAdapter)
