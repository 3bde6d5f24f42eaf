/*
 * Exposes registered card queries on a database that can also run transactions.
 */
package sk.o2.registeredcard

import app.cash.sqldelight.Transacter
import sk.o2.registeredcard.db.RegisteredCardQueries

interface AppDatabase : Transacter {

    val registeredCardQueries: RegisteredCardQueries

    companion object
}
