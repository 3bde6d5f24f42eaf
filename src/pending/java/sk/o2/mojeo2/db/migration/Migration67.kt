/*
 * Contributes a version-67 migration step that runs PromotionItemMigrator, configured with the
 * injected Json, once SQLDelight has migrated the schema to version 67.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet
@Inject
internal class Migration67(
    private val json: Json,
) : SqlDriverMigration {

    override fun run(): AfterVersion = AfterVersion(
        67,
        PromotionItemMigrator(json = json)
    )
}
