/*
 * Database handle that can run transactions and gives access to the email detail queries.
 */
package sk.o2.mojeo2.emaildetails

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries

public interface AppDatabase : Transacter {
    public val emailDetailsQueries: EmailDetailsQueries

    public companion object
}
