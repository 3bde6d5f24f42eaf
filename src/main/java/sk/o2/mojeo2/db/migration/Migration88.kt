/*
 * Registered into the AppScope set of SqlDriverMigration, this runs OnboardingCheckpointMigration
 * after schema version 88. The migrator reads the first onboarding state row and decodes it with
 * the current OnboardingState serializer. It writes the state back unchanged through
 * StatementBinder's Migration88 branch, which re-encodes it with the same serializer.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class Migration88(val json: Json) : SqlDriverMigration {
    override fun run() = AfterVersion(88, OnboardingCheckpointMigration(this))

    private class OnboardingCheckpointMigration(private val migration: Migration88) : (SqlDriver) -> Unit {
        private companion object {
            const val SELECT_ONBOARDING_STATE = "SELECT state FROM onboardingState LIMIT 1"
            /**
             * There is no WHERE clause, so the re-encoded state is written to every row.
             */
            const val UPDATE_ONBOARDING_STATE = "UPDATE onboardingState SET state=?"
        }

        override fun invoke(driver: SqlDriver) {
            driver.executeQuery(
                identifier = null,
                sql = SELECT_ONBOARDING_STATE,
                mapper = { cursor ->
                    QueryResult.Value(cursor.next().value.takeIf { it }?.let {
                        // This is null when the table is empty, the column is null or decodeOrNull
                        // fails. In each of those cases no update is issued.
                        cursor.getString(0)?.let { migration.json.decodeOrNull(OnboardingState.serializer(), it, true) }
                    })
                },
                parameters = 0,
            ).value?.let { onboardingState ->
                driver.execute(
                    identifier = null,
                    sql = UPDATE_ONBOARDING_STATE,
                    parameters = 1,
                    binders = StatementBinder(migration, onboardingState),
                )
            }
        }
    }
}
