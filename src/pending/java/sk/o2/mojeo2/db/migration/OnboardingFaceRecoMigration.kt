/*
 * Converts onboarding state stored in an older JSON shape into the current OnboardingState and
 * gives its face recognition part a country and document type. It decodes the first row of
 * onboardingState with the LegacyBefore98OnboardingState serializer and the json instance held by
 * the Migration98 object. From the legacy values it rebuilds a FaceRecoState and an
 * OnboardingState, then re-encodes and writes the result. Nothing is written when the row, its
 * state or its faceRecoState is absent.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull

class OnboardingFaceRecoMigration(private val migration: Migration98) : (SqlDriver) -> Unit {
    override fun invoke(driver: SqlDriver) {
        // Decoding uses the legacy serializer rather than OnboardingState's, so JSON in the older
        // shape can still be read; a null from decodeOrNull ends the migration below.
        val legacyStateTemplate = driver.executeQuery(
            identifier = null,
            sql = "SELECT state FROM onboardingState LIMIT 1;",
            mapper = { cursor ->
                QueryResult.Value(
                    if (cursor.next().value) {
                        cursor.getString(0)?.let {
                            migration.json.decodeOrNull(LegacyBefore98OnboardingState.serializer(), it, true)
                        }
                    } else {
                        null
                    }
                )
            },
            parameters = 0,
        ).value
        val faceRecoStateTemplate = legacyStateTemplate?.faceRecoState

        // Both checks matter: a state without a face recognition part has nothing to migrate.
        // After the check, both local vals are smart-cast to non-null inside binders.
        if (legacyStateTemplate == null || faceRecoStateTemplate == null) {
            return
        }

        // Without a WHERE clause the update sets every row. The first six legacy face recognition
        // values are copied by position, and every migrated state gets SLOVAKIA and IDENTITY_CARD.
        // In the outer rebuild, position 14 takes the new FaceRecoState and the other 25 legacy
        // components keep their order. Any change to the constructor order of either class
        // therefore has to be mirrored here.
        driver.execute(
            identifier = null,
            sql = "UPDATE onboardingState SET state=?;",
            parameters = 1,
            binders = {
                val updatedFaceRecoState = FaceRecoState(
                    faceRecoStateTemplate.component1(),
                    faceRecoStateTemplate.component2(),
                    faceRecoStateTemplate.component3(),
                    faceRecoStateTemplate.component4(),
                    faceRecoStateTemplate.component5(),
                    faceRecoStateTemplate.component6(),
                    country = DocumentCountry.SLOVAKIA,
                    documentType = DocumentType.IDENTITY_CARD,
                )

                // Rebuilt from the legacy properties; the remaining ones take their defaults
                val updatedStateTemplate = OnboardingState(
                    legacyStateTemplate.component1(),
                    legacyStateTemplate.component2(),
                    legacyStateTemplate.component3(),
                    legacyStateTemplate.component4(),
                    legacyStateTemplate.component5(),
                    legacyStateTemplate.component6(),
                    legacyStateTemplate.component7(),
                    legacyStateTemplate.component8(),
                    legacyStateTemplate.component9(),
                    legacyStateTemplate.component10(),
                    legacyStateTemplate.component11(),
                    legacyStateTemplate.component12(),
                    legacyStateTemplate.component13(),
                    updatedFaceRecoState,
                    legacyStateTemplate.component15(),
                    legacyStateTemplate.component16(),
                    legacyStateTemplate.component17(),
                    legacyStateTemplate.component18(),
                    legacyStateTemplate.component19(),
                    legacyStateTemplate.component20(),
                    legacyStateTemplate.component21(),
                    legacyStateTemplate.component22(),
                    legacyStateTemplate.component23(),
                    legacyStateTemplate.component24(),
                    legacyStateTemplate.component25(),
                    legacyStateTemplate.component26(),
                )
                val serializedUpdatedState =
                    migration.json.encodeToString(OnboardingState.serializer(), updatedStateTemplate)

                bindString(0, serializedUpdatedState)
            },
        )
    }
}
