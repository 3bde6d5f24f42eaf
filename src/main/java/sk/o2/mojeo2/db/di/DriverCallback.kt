package sk.o2.mojeo2.db.di

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.keyvaluestore.keyValueStoreMigrations
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.sharedpreferences.SharedPreferencesFactory

/**
 * `AndroidSqliteDriver.Callback` that, in its `onCreate()` method, fills the freshly-created
 * `keyValue` table with the entries migrated from `SharedPreferences`, for the MOJE_O2 and
 * RADOST projects only.
 */
class DriverCallback(
    private val sharedPreferencesFactory: SharedPreferencesFactory,
    vararg afterVersions: AfterVersion,
) : AndroidSqliteDriver.Callback(AppDatabaseImpl.Schema, *afterVersions) {

    override fun onCreate(db: SupportSQLiteDatabase) {
        // The superclass creates the schema, including keyValue, so it must run before the inserts
        // below.
        super.onCreate(db)

        // onCreate only runs when the database file is first created. Preferences are copied once,
        // and only for these two projects.
        if (EnvironmentConfigHolder.config.project == EnvironmentConfig.Project.MOJE_O2 ||
            EnvironmentConfigHolder.config.project == EnvironmentConfig.Project.RADOST
        ) {
            for ((key, value) in keyValueStoreMigrations(sharedPreferencesFactory)) {
                // Bound arguments keep quotes in keys or values from breaking the statement.
                db.execSQL("INSERT INTO keyValue(key, value) VALUES (?, ?);", arrayOf(key, value))
            }
        }
    }
}
