/*
 * Contributes a version-62 migration step that runs OnboardingStateMigrator with the injected
 * Json; here the Json stays private and is passed directly, not through this instance.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet
@Inject
internal class Migration62(
    private val json: Json,
) : SqlDriverMigration {
    override fun run(): AfterVersion {
        return AfterVersion(
            62,
            OnboardingStateMigrator(
                json = json
            )
        )
    }
}
