/*
 * Database handle with two SQLDelight query groups, usable inside one Transacter transaction.
 */
package sk.o2.mojeo2.evdera

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries

interface AppDatabase : Transacter {
    val evdeRaSyncTimestampQueries: EvdeRaSyncTimestampQueries
    val evdeRaQueries: EvdeRaQueries

    companion object {}
}
