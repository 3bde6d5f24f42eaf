/*
 * Registers a database migration that runs PrefsToDbMigration after a schema version chosen by the
 * configured project. It passes this instance to the migration so it can reach shared preferences
 * and Json.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
public class ServiceDetailsAndOptionsMigration(
    internal val sharedPreferencesFactory: SharedPreferencesFactory,
    internal val json: Json,
    private val environmentConfig: EnvironmentConfig,
) : SqlDriverMigration {
    override fun run(): AfterVersion {
        // The schema version after which the migration runs differs per project
        val afterVersionNumber: Long = when (environmentConfig.project.ordinal) {
            0 -> 4L
            1 -> 5L
            2 -> 7L
            else -> throw NoWhenBranchMatchedException()
        }

        return AfterVersion(afterVersionNumber, PrefsToDbMigration(this))
    }
}
