/*
 * Supplies an AfterVersion callback for a SQLDelight schema migration.
 */
package sk.o2.sqldelight

import app.cash.sqldelight.db.AfterVersion

interface SqlDriverMigration {
    fun run() : AfterVersion
}
