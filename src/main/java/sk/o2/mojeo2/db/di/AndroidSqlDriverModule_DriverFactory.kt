/*
 * Builds the app's SQLDelight SqlDriver over an Android SQLite database file named mojeo2. get()
 * first reads all four providers. It then calls run() on every SqlDriverMigration and passes the
 * results, with AppDatabaseImpl.Schema, to a driver callback. That callback turns on foreign keys
 * for each connection. When the database is first created, the callback also copies stored
 * key-value pairs into it for two projects. No caching happens here, so each get() returns a new
 * driver.
 */
package sk.o2.mojeo2.db.di

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.keyvaluestore.keyValueStoreMigrations
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

public class AndroidSqlDriverModule_DriverFactory(
  private val context: Provider<Context>,
  private val environmentConfig: Provider<EnvironmentConfig>,
  private val sharedPreferencesFactory: Provider<SharedPreferencesFactory>,
  private val sqlDriverMigrationsProvider: Provider<Set<SqlDriverMigration>>,
) : Factory<SqlDriver> {
  public override fun `get`(): SqlDriver {
    val appContext = context.get()
    val config = environmentConfig.get()
    val preferencesFactory = sharedPreferencesFactory.get()
    val migrations = sqlDriverMigrationsProvider.get()
    val schema = AppDatabaseImpl.Schema
    // run() is called on each migration here, once per get() call, and the results are spread into
    // the callback's vararg in the Set's iteration order.
    val afterVersions = migrations.map { it.run() }.toTypedArray()
    val callback = object : AndroidSqliteDriver.Callback(schema, *afterVersions) {
      // SQLite's open helper calls onConfigure before onCreate or onUpgrade, so foreign keys are
      // already enforced while the schema is created and while migrations run.
      override fun onConfigure(db: SupportSQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        // Must run first, so the schema's tables exist before the inserts into keyValue below.
        super.onCreate(db)
        // For any other project, the new database starts without migrated pairs.
        if (config.project == EnvironmentConfig.Project.MOJE_O2 ||
            config.project == EnvironmentConfig.Project.RADOST) {
          // Carries the stored key-value pairs over into the newly created database.
          for ((key, value) in keyValueStoreMigrations(preferencesFactory)) {
            // Keys and values are passed as bind arguments, not spliced into the SQL text.
            db.execSQL("INSERT INTO keyValue(key, value) VALUES (?, ?);", arrayOf(key, value))
          }
        }
      }
    }
    // The name mojeo2 fixes the database file, so changing it would open a different, empty
    // database.
    return AndroidSqliteDriver(
        schema = schema,
        context = appContext,
        name = "mojeo2",
        callback = callback,
    )
  }

  public companion object {
  }
}
