/*
 * Declares the SQLDelight database type that exposes the blocked-call queries.
 */
package sk.o2.callblocker

import app.cash.sqldelight.Transacter
import sk.o2.callblocker.db.BlockedCallQueries

internal interface AppDatabase: Transacter {
    val blockedCallQueries: BlockedCallQueries
    companion object
}
