/*
 * Registered into the AppScope set of SqlDriverMigration, this runs UserOnboardingMigrator after
 * schema version 87. The migrator decodes the single stored onboarding state with the current
 * OnboardingState serializer and re-encodes it unchanged. The stored JSON is then in the shape
 * that serializer produces. No update runs if there is no row, the column is null or decoding
 * fails.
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
class Migration87(val json: Json) : SqlDriverMigration {
    override fun run() = AfterVersion(87, UserOnboardingMigrator(this))

    private class UserOnboardingMigrator(private val migration: Migration87) : (SqlDriver) -> Unit {

        // The binder is an inline lambda because StatementBinder has no Migration87 branch.
        // Passing it here would bind nothing.
        override fun invoke(driver: SqlDriver) {
            driver.executeQuery(
                identifier = null,
                sql = LEGACY_SELECT_ONBOARDING_STATE,
                mapper = { cursor ->
                    QueryResult.Value(cursor.next().value.takeIf { it }?.let {
                        cursor.getString(0)?.let { migration.json.decodeOrNull(OnboardingState.serializer(), it, true) }
                    })
                },
                parameters = 0,
            ).value?.let { onboardingState ->
                driver.execute(
                    identifier = null,
                    sql = UPDATE_ONBOARDING_STATE,
                    parameters = 1,
                    binders = { bindString(0, migration.json.encodeToString(OnboardingState.serializer(), onboardingState)) },
                )
            }
        }

        // The raw SQL strings are not checked against the generated schema, so IDE SQL resolution
        // is silenced for them.
        @Suppress("SqlResolve")
        private companion object {
            const val LEGACY_SELECT_ONBOARDING_STATE = "SELECT state FROM onboardingState LIMIT 1"
            const val UPDATE_ONBOARDING_STATE = "UPDATE onboardingState SET state=?"
        }
    }
}
