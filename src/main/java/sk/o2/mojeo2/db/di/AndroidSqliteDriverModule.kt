/*
 * Provides the app's SqlDriver for the database file named mojeo2. Every contributed
 * SqlDriverMigration is run first, and the AfterVersion values they return are passed, with the
 * preferences factory, to DriverCallback.
 */
package sk.o2.mojeo2.db.di

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import sk.o2.base.di.AppScope
import sk.o2.base.di.ApplicationScope
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@ContributesTo(AppScope::class)
@Module
object AndroidSqliteDriverModule {
    @Provides
    fun driver(
        @ApplicationScope context: Context,
        sharedPreferencesFactory: SharedPreferencesFactory,
        sqlDriverMigrations: Set<SqlDriverMigration>,
    ): SqlDriver {
        // Each migration runs at the moment the driver is provided, before the driver exists; a
        // Set promises no order among them.
        val afterVersions = sqlDriverMigrations.map { it.run() }.toTypedArray()
        return AndroidSqliteDriver(
            schema = AppDatabaseImpl.Schema,
            context = context,
            name = "mojeo2",
            callback = DriverCallback(sharedPreferencesFactory, *afterVersions),
        )
    }
}
