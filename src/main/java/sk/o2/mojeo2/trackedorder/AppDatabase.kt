/*
 * Declares a SQLDelight transacter database that extends the user module's database and adds
 * tracked-order queries.
 */
package sk.o2.mojeo2.trackedorder

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries

interface AppDatabase : Transacter, sk.o2.user.AppDatabase {
  val trackedOrderQueries: TrackedOrderQueries

  companion object
}
