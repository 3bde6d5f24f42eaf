/*
 * Registered into the AppScope set of SqlDriverMigration, this runs OnboardingFaceRecoMigration
 * after schema version 98. The migrator decodes the first stored onboarding state. When that state
 * has face recognition data, it sets the document type to IDENTITY_CARD and writes the state back
 * through StatementBinder's Migration98 branch.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull
import sk.o2.sqldelight.SqlDriverMigration

@ContributesIntoSet(AppScope::class)
@Inject
class Migration98(val json: Json) : SqlDriverMigration {
    override fun run() = AfterVersion(98, OnboardingFaceRecoMigration(this))

    private class OnboardingFaceRecoMigration(private val migration: Migration98) : (SqlDriver) -> Unit {
        private companion object {
            const val SELECT_ONBOARDING_STATE = "SELECT state FROM onboardingState LIMIT 1"
            /**
             * With no WHERE clause, this overwrites the state in every onboardingState row.
             */
            const val UPDATE_ONBOARDING_STATE = "UPDATE onboardingState SET state=?"
        }

        override fun invoke(driver: SqlDriver) {
            driver.executeQuery(
                identifier = null,
                sql = SELECT_ONBOARDING_STATE,
                mapper = { cursor ->
                    QueryResult.Value(cursor.next().value.takeIf { it }?.let {
                        cursor.getString(0)?.let { migration.json.decodeOrNull(OnboardingState.serializer(), it, true) }
                    })
                },
                parameters = 0,
            ).value?.let { onboardingState ->
                onboardingState.faceRecoState?.let {
                    // The nested copy changes only documentType. Every other face recognition and
                    // onboarding field keeps its decoded value.
                    val newState = onboardingState.copy(faceRecoState = it.copy(documentType = DocumentType.IDENTITY_CARD))
                    driver.execute(
                        identifier = null,
                        sql = UPDATE_ONBOARDING_STATE,
                        parameters = 1,
                        binders = StatementBinder(migration, newState),
                    )
                }
            }
        }
    }
}
