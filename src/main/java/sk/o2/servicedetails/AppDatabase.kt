/*
 * Exposes the database's transaction support together with the query objects for service details
 * and service options.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.Transacter
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.servicedetails.db.ServiceOptionsQueries

public interface AppDatabase : Transacter {
    public val serviceDetailsQueries: ServiceDetailsQueries

    public val serviceOptionsQueries: ServiceOptionsQueries

    public companion object
}
