/*
 * Provides one SQLite driver for the whole app in the Metro AppScope graph. It opens the database
 * with the combined schema, turns on foreign keys for every connection, and when the database is
 * first created it seeds the keyValue table from shared preferences.
 */
package sk.o2.mojeo2.db.di

import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import sk.o2.base.EnvironmentConfig
import sk.o2.keyvaluestore.filterMigratablePrefs
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

/**
 * ContributesTo adds this interface's provider to the AppScope graph, so the driver can be
 * injected anywhere in that scope.
 */
@ContributesTo(AppScope::class)
interface AndroidSqlDriverBinding {

    /**
     * Opens the single SQLite file named "mojeo2", creating or upgrading it from
     * AppDatabaseImpl.Schema. Each contributed SqlDriverMigration supplies extra callbacks to the
     * schema upgrade.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun driver(
        context: Context,
        environmentConfig: EnvironmentConfig,
        sharedPreferencesFactory: SharedPreferencesFactory,
        sqlDriverMigrations: Set<SqlDriverMigration>,
    ): SqlDriver {
        // The schema is given twice: the driver uses it for queries and the version, and the
        // Callback uses it to create and migrate. The run() call on each migration yields an
        // AfterVersion, and Schema.migrate decides which of these run.
        return AndroidSqliteDriver(
            schema = AppDatabaseImpl.Schema,
            context = context,
            name = "mojeo2",
            callback =
                object : AndroidSqliteDriver.Callback(
                    AppDatabaseImpl.Schema,
                    *sqlDriverMigrations.map { it.run() }.toTypedArray()
                ) {
                    // onConfigure runs on every open, before create or upgrade, so foreign key
                    // checks also apply to schema creation, migrations and the inserts below.
                    override fun onConfigure(db: SupportSQLiteDatabase) {
                        db.setForeignKeyConstraintsEnabled(true)
                    }

                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // This must come first: it runs Schema.create, so the keyValue table
                        // exists before the inserts below.
                        super.onCreate(db)
                        // Copies migratable shared preferences into the keyValue table.
                        if (
                            environmentConfig.project == EnvironmentConfig.Project.MOJE_O2 ||
                                environmentConfig.project == EnvironmentConfig.Project.RADOST
                        ) {
                            // This runs only once, when the database is created, and only for the
                            // MOJE_O2 and RADOST projects.
                            filterMigratablePrefs(sharedPreferencesFactory).forEach {
                                (key, value) ->
                                db.execSQL(
                                    "INSERT INTO keyValue(key, value) VALUES (?, ?);",
                                    arrayOf(key, value),
                                )
                            }
                        }
                    }
                },
        )
    }
}
