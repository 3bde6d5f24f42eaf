/*
 * Rewrites the stored onboarding state so that a checkpoint of PRODUCT_SELECTION_DEFAULT becomes
 * PRODUCT_SELECTION. It reads the state JSON from the first row of onboardingState and decodes it
 * with the json instance held by the Migration88 object. It then remaps the checkpoint, re-encodes
 * the state and writes it back. Instances are called as plain functions of a SqlDriver, and
 * nothing is written when there is no row, the column is null or the state fails to decode.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull

class OnboardingCheckpointMigration(private val migration: Migration88) : (SqlDriver) -> Unit {
    override fun invoke(driver: SqlDriver) {
        // The mapper advances the cursor once, so an empty table, a null state column or a null
        // result from decodeOrNull all yield null here.
        val existingStateTemplate = driver.executeQuery(
            identifier = null,
            sql = "SELECT state FROM onboardingState LIMIT 1;",
            mapper = { cursor ->
                QueryResult.Value(
                    if (cursor.next().value) {
                        cursor.getString(0)?.let {
                            migration.json.decodeOrNull(OnboardingState.serializer(), it, true)
                        }
                    } else {
                        null
                    }
                )
            },
            parameters = 0,
        ).value

        if (existingStateTemplate == null) {
            return
        }

        // `PRODUCT_SELECTION_DEFAULT` is migrated to `PRODUCT_SELECTION`
        val fixedCheckpoint = when (val checkpoint = existingStateTemplate.checkpoint) {
            // The when is used as an expression over the enum, so it must be exhaustive: adding a
            // new Checkpoint constant breaks compilation here until it is mapped.
            OnboardingState.Checkpoint.START,
            OnboardingState.Checkpoint.PRODUCT_SELECTION,
            OnboardingState.Checkpoint.PRODUCT_SELECTION_ESIM,
            OnboardingState.Checkpoint.PRODUCT_SELECTION_ESIM_DONE,
            OnboardingState.Checkpoint.CUSTOMER_TYPE_SELECTION,
            OnboardingState.Checkpoint.EMAIL_VERIFICATION_INTRO,
            OnboardingState.Checkpoint.EMAIL_VERIFICATION_EMAIL,
            OnboardingState.Checkpoint.EMAIL_VERIFICATION_CODE,
            OnboardingState.Checkpoint.EMAIL_VERIFICATION_DONE,
            OnboardingState.Checkpoint.ENTREPRENEUR_COMPANY_SEARCH,
            OnboardingState.Checkpoint.ENTREPRENEUR_COMPANY_DETAIL,
            OnboardingState.Checkpoint.COMPANY_APPROVAL,
            OnboardingState.Checkpoint.MANUAL_ENTREPRENEUR_DETAILS,
            OnboardingState.Checkpoint.MANUAL_ENTREPRENEUR_EMAIL_VERIFICATION,
            OnboardingState.Checkpoint.MANUAL_ENTREPRENEUR_INITIALIZE_NOTIFICATION,
            OnboardingState.Checkpoint.EMAIL_MARKETING_SETTINGS,
            OnboardingState.Checkpoint.FACE_RECO,
            OnboardingState.Checkpoint.PRICE_SUMMARY,
            OnboardingState.Checkpoint.DELIVERY_AND_PAYMENT,
            OnboardingState.Checkpoint.CONTRACT_AGREEMENTS,
            OnboardingState.Checkpoint.CONTRACT_SIGNATURE,
            OnboardingState.Checkpoint.PAYMENT,
            OnboardingState.Checkpoint.SUCCESS -> checkpoint

            // Example: a stored PRODUCT_SELECTION_DEFAULT comes out as PRODUCT_SELECTION, and
            // FACE_RECO or any other listed value passes through unchanged; the result becomes the
            // second constructor argument below.
            OnboardingState.Checkpoint.PRODUCT_SELECTION_DEFAULT -> {
                OnboardingState.Checkpoint.PRODUCT_SELECTION
            }
        }

        // The UPDATE has no WHERE clause, so the one re-encoded state is written to every row of
        // onboardingState. The state is rebuilt and encoded inside binders, which the driver calls
        // when binding the single parameter at index 0. The arguments are positional and rely on
        // componentN following the primary-constructor property order. If OnboardingState's
        // properties are reordered, values can land in the wrong slots with no compile error
        // whenever the types still match.
        driver.execute(
            identifier = null,
            sql = "UPDATE onboardingState SET state=?;",
            parameters = 1,
            binders = {
                // Rebuilt from the first 24 properties; the remaining ones take their defaults
                val updatedStateTemplate = OnboardingState(
                    existingStateTemplate.component1(),
                    fixedCheckpoint,
                    existingStateTemplate.component3(),
                    existingStateTemplate.component4(),
                    existingStateTemplate.component5(),
                    existingStateTemplate.component6(),
                    existingStateTemplate.component7(),
                    existingStateTemplate.component8(),
                    existingStateTemplate.component9(),
                    existingStateTemplate.component10(),
                    existingStateTemplate.component11(),
                    existingStateTemplate.component12(),
                    existingStateTemplate.component13(),
                    existingStateTemplate.component14(),
                    existingStateTemplate.component15(),
                    existingStateTemplate.component16(),
                    existingStateTemplate.component17(),
                    existingStateTemplate.component18(),
                    existingStateTemplate.component19(),
                    existingStateTemplate.component20(),
                    existingStateTemplate.component21(),
                    existingStateTemplate.component22(),
                    existingStateTemplate.component23(),
                    existingStateTemplate.component24(),
                )
                val serializedUpdatedState =
                    migration.json.encodeToString(OnboardingState.serializer(), updatedStateTemplate)

                bindString(0, serializedUpdatedState)
            },
        )
    }
}
