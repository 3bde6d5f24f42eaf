/*
 * Extends the base NBO database with transactions and NBO extension queries.
 */
package sk.o2.mojeo2.nbo.ext

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries

interface AppDatabase : Transacter, sk.o2.nbo.AppDatabase {
    val nboExtensionQueries: NboExtensionQueries

    companion object
}
