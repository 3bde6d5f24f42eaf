/*
 * Moves URLs kept in legacy shared preferences into the url table during a schema migration. run
 * picks, per project, the schema version after which the callback runs. The callback reads the
 * JSON string map stored under "urls", inserts each entry as a row and then deletes that
 * preference. Later runs find no stored value and do nothing.
 */
package sk.o2.url

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import app.cash.sqldelight.db.SqlDriver
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sk.o2.serialization.decodeOrNull
import sk.o2.base.EnvironmentConfig
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@Inject
@ContributesIntoSet(AppScope::class)
class UrlProductsMigration(
    val sharedPreferencesFactory: SharedPreferencesFactory,
    val json: Json,
    val environmentConfig: EnvironmentConfig,
) : SqlDriverMigration {
    override fun run(): AfterVersion {
        // Schema version after which the migration runs, chosen by project
        val afterVersion = when (environmentConfig.project.ordinal) {
            0 -> 4L
            1 -> 5L
            2 -> 7L
            else -> throw NoWhenBranchMatchedException()
        }
        return AfterVersion(afterVersion) { driver: SqlDriver ->
            val legacySharedPreferences = sharedPreferencesFactory.openPreferences("products")
            val serialized = legacySharedPreferences.preferences.getString("urls", null)
            if (serialized != null) {
                // If the decode result is null, nothing is inserted, but the preference is still
                // removed below.
                val data = json.decodeOrNull(MapSerializer(String.serializer(), String.serializer()), serialized, true)
                data?.forEach { (key, value) ->
                    driver.execute(null, "INSERT INTO url(key, value) VALUES (?, ?);", 2) {
                        bindString(0, key)
                        bindString(1, value)
                    }
                }
                legacySharedPreferences.remove("urls")
            }
        }
    }
}
