package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.db.AppDatabase
import sk.o2.sqldelight.DaoTransactor

/**
 * Bridges the DaoTransactor interface onto AppDatabase, so callers never touch the database type
 * directly.
 */
class DatabaseDaoTransactor(private val database: AppDatabase) : DaoTransactor {

    override fun <R> runInTransaction(operation: () -> R): R {
        // Whatever operation returns becomes the transaction's result, passed through unchanged.
        return database.withTransaction { operation() }
    }
}
