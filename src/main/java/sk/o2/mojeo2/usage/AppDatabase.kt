/*
 * SQLDelight database type that runs transactions and exposes the total-usage queries; the empty
 * companion is a target for extensions.
 */
package sk.o2.mojeo2.usage

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.usage.db.TotalUsageQueries

interface AppDatabase : Transacter {
    val totalUsageQueries: TotalUsageQueries

    companion object
}
