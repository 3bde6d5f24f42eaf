/*
 * Exposes the generated query groups for stored config values and their sync time, inside
 * transactions.
 */
package sk.o2.config

import app.cash.sqldelight.Transacter
import sk.o2.config.db.ConfigQueries
import sk.o2.config.db.ConfigSyncTimestampQueries

public interface AppDatabase : Transacter {
    public fun configQueries(): ConfigQueries
    public fun configSyncTimestampQueries(): ConfigSyncTimestampQueries
}
