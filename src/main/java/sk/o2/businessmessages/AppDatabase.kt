/*
 * Database handle that runs transactions and exposes the queries for stored business messages.
 */
package sk.o2.businessmessages

import app.cash.sqldelight.Transacter
import sk.o2.businessmessages.db.BusinessMessageQueries

public interface AppDatabase : Transacter {
    public val businessMessageQueries: BusinessMessageQueries

    public companion object
}
