/*
 * Builds a SqlDriver on each get() call by taking the context, the preferences factory and the
 * migration set from their providers and passing them to AndroidSqliteDriverModule.driver, so
 * every call constructs a new driver.
 */
package sk.o2.mojeo2.db.di

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

class AndroidSqliteDriverModule_DriverFactory(
    private val context: Provider<Context>,
    private val sharedPreferencesFactory: Provider<SharedPreferencesFactory>,
    private val sqlDriverMigrations: Provider<Set<SqlDriverMigration>>,
) : Factory<SqlDriver> {

    override fun get(): SqlDriver {
        return AndroidSqliteDriverModule.driver(context.get(), sharedPreferencesFactory.get(), sqlDriverMigrations.get())
    }

    companion object
}
