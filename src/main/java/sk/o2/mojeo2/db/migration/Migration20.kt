/*
 * Contributes a version-20 migration step whose driver callback is a SlotMutationBinder built from
 * 0 and this instance, cast to the (SqlDriver) -> Unit type AfterVersion expects.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class Migration20() : SqlDriverMigration {

    override fun run(): AfterVersion {
        return AfterVersion(
            20,
            SlotMutationBinder(0, this) as (SqlDriver) -> Unit
        )
    }
}
