/*
 * SQLDelight database that exposes the offer queries and runs transactions through Transacter.
 */
package sk.o2.nbo

import app.cash.sqldelight.Transacter

import sk.o2.nbo.db.NboQueries

public interface AppDatabase : Transacter {
    public fun nboQueries(): NboQueries

    public companion object
}
