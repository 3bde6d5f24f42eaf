/*
 * Contributes a migration step that SQLDelight runs once the schema reaches version 17, handing
 * DigitalBonusMigration this instance so it can read the public Json.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class Migration17(val json: Json) : SqlDriverMigration {

    override fun run(): AfterVersion {
        return AfterVersion(
            17,
            DigitalBonusMigration(this)
        )
    }
}
