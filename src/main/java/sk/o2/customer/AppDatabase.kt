/*
 * A database interface that exposes customer queries on top of everything the user AppDatabase
 * provides.
 */
package sk.o2.customer

import app.cash.sqldelight.Transacter
import sk.o2.customer.db.CustomerQueries

public interface AppDatabase : Transacter, sk.o2.user.AppDatabase {
    public val customerQueries: CustomerQueries

    public companion object
}
