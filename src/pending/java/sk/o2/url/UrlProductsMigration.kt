package sk.o2.url

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.base.EnvironmentConfig
import sk.o2.mojeo2.ratedevents.search.ActionStateLambda
import sk.o2.sharedpreferences.SharedPreferencesFactory
import sk.o2.sqldelight.SqlDriverMigration

@Inject
@ContributesIntoSet(AppScope::class)
class UrlProductsMigration(
    val sharedPreferencesFactory: SharedPreferencesFactory,
    val json: Json,
    val environmentConfig: EnvironmentConfig,
) : SqlDriverMigration {
    /**
     * Each project reaches this data at a different schema version, so the trigger varies.
     */
    override fun run(): AfterVersion {
        // Schema version after which the migration runs, chosen by project
        val afterVersion = when (environmentConfig.project.ordinal) {
            0 -> 4L
            1 -> 5L
            // Any project ordinal beyond 2 throws, so adding a project needs another branch.
            2 -> 7L
            else -> throw NoWhenBranchMatchedException()
        }
        return AfterVersion(afterVersion, ActionStateLambda(25, this))
    }
}
