/*
 * Database contract that adds prospect queries to the user database.
 */
package sk.o2.prospect

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.prospect.db.ProspectQueries

interface AppDatabase : Transacter, sk.o2.user.AppDatabase {
    fun prospectQueries(): ProspectQueries

    companion object
}
