package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.db.AppDatabase
import sk.o2.sqldelight.DaoTransactor

/**
 * Bridges the DaoTransactor interface onto AppDatabase, so callers never touch the database type
 * directly.
 */
internal class DatabaseDaoTransactor(private val database: AppDatabase) : DaoTransactor {

    override fun <T> runInTransaction(body: () -> T): T {
        // Whatever body returns becomes the transaction's result, passed through unchanged.
        return database.transactionWithResult { body() }
    }
}
