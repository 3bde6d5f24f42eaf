/*
 * Database handle that exposes the URL queries and runs transactions.
 */
package sk.o2.url

import app.cash.sqldelight.Transacter
import sk.o2.url.db.UrlQueries

interface AppDatabase : Transacter {
    val urlQueries: UrlQueries

    companion object {}
}
