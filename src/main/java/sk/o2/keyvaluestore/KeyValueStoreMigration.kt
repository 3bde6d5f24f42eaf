/*
 * Joins the app-scope set of SQL driver migrations and copies the old default shared preferences
 * into the keyValue table during the schema migration at version 2. The entries come from
 * filterMigratablePrefs as key and text pairs. Each pair becomes one plain INSERT, run on the
 * driver that is doing the migration.
 */
package sk.o2.keyvaluestore

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class KeyValueStoreMigration(
    private val sharedPreferencesFactory: SharedPreferencesFactory,
    private val environmentConfig: EnvironmentConfig,
) : SqlDriverMigration {
    override fun run(): AfterVersion =
        AfterVersion(
            afterVersion = 2,
            block = { driver ->
                // copy the migratable shared preferences entries into the keyValue table
                filterMigratablePrefs(sharedPreferencesFactory).forEach { (key, value) ->
                    driver.execute(
                        identifier = null,
                        sql = "INSERT INTO keyValue (key, value) VALUES (?, ?)",
                        parameters = 2,
                    ) {
                        // Binder positions are zero-based: 0 fills the key placeholder and 1 fills
                        // the value placeholder.
                        bindString(0, key)
                        bindString(1, value)
                    }
                }
            },
        )
}
