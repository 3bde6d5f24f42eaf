/*
 * Contributes a version-6 migration whose driver callback, a MutationMapper built from this
 * instance and 0, can use the injected Clock; the companion's mutationColumnsFor turns a row's
 * flag into mutation state, id and timestamp columns.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class Migration6(
    val clock: Clock,
) : SqlDriverMigration {

    /**
     * Each slot and mcc row's processing flag decides its mutation columns (mutationColumnsFor).
     */
    override fun run(): AfterVersion = AfterVersion(
        6,
        MutationMapper(this, 0) as (SqlDriver) -> Unit
    )

    companion object {
        // Migrated rows get SENT, the fixed id "migration-mutation-id" and the clock's current
        // epoch millis, e.g. a clock at 1000 ms gives (SENT, migration-mutation-id, 1000); other
        // rows get (NONE, null, null).
        fun mutationColumnsFor(hasMigratedMutations: Boolean, clock: Clock): MutationColumns {
            val (state, id, createdAt) = if (hasMigratedMutations) {
                Triple(
                    DbMutationState.SENT,
                    MutationId("migration-mutation-id"),
                    clock.toEpochMillis()
                )
            } else {
                Triple(DbMutationState.NONE, null, null)
            }
            return MutationColumns(
                state = state,
                id = id,
                timestamp = createdAt
            )
        }
    }
}
