/*
 * SQLDelight database giving sync-timestamp queries; as a Transacter it can group them in
 * transactions.
 */
package sk.o2.mojeo2.usergroups

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries

interface AppDatabase: Transacter {
  val userGroupSyncTimestampQueries: UserGroupSyncTimestampQueries

  /**
   * Empty companion gives AppDatabase.Companion a target for extension functions.
   */
  companion object
}
