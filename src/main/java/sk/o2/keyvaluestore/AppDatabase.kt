/*
 * Database handle exposing the key-value queries plus transaction support.
 */
package sk.o2.keyvaluestore

import app.cash.sqldelight.Transacter
import sk.o2.keyvaluestore.db.KeyValueQueries

interface AppDatabase : Transacter {
  val keyValueQueries: KeyValueQueries

  companion object
}
