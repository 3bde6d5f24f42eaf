/*
 * A SQLDelight transacter that exposes the complex sync timestamp queries.
 */
package sk.o2.complex

import app.cash.sqldelight.Transacter

interface AppDatabase : Transacter {
    val complexSyncTimestampQueries: ComplexSyncTimestampQueries

    companion object
}
