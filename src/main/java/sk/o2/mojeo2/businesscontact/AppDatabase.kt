/*
 * Extends the customer database contract with business contact queries and SQLDelight transaction
 * support.
 */
package sk.o2.mojeo2.businesscontact

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries

public interface AppDatabase : Transacter, sk.o2.customer.AppDatabase {
    public fun businessContactQueries(): BusinessContactQueries

    public companion object
}
