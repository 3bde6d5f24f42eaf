/*
 * Reads the single stored onboarding state using the pre-108 legacy schema. If that state carries
 * face recognition data, it is rebuilt as the current OnboardingState and written back through
 * StatementBinder's Migration108 branch. A missing row, a null column, undecodable JSON or a null
 * faceRecoState leaves the table untouched.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull

/**
 * Rewrites a stored legacy onboarding state that has face recognition data,
 * setting its document type to an identity card.
 */
class LegacyOnboardingStateMigration(private val migration: Migration108) : (SqlDriver) -> Unit {
    /**
     * The legacy and current types are separate classes, so every field is copied by name. A field
     * added to OnboardingState must be mapped here to carry over legacy data. The face recognition
     * part is rebuilt the same way, with the document type fixed rather than copied.
     */
    override fun invoke(driver: SqlDriver) {
        // Only the first row is read. When cursor.next() is false, takeIf yields null and the
        // whole rewrite is skipped.
        driver.executeQuery(
            identifier = null,
            sql = "SELECT state FROM onboardingState LIMIT 1;",
            mapper = { cursor ->
                QueryResult.Value(cursor.next().value.takeIf { it }?.let {
                    // A null state column maps to null, so no update follows.
                    cursor.getString(0)?.let {
                        migration.json.decodeOrNull(LegacyBefore108OnboardingState.serializer(), it, true)
                    }
                })
            },
            parameters = 0,
        ).value?.let { legacyState ->
            legacyState.faceRecoState?.let { legacyFaceRecoState ->
                val onboardingState = OnboardingState(
                    origin = legacyState.origin,
                    checkpoint = legacyState.checkpoint,
                    contact = legacyState.contact,
                    gdprLogRequestId = legacyState.gdprLogRequestId,
                    tariff = legacyState.tariff,
                    checkoutSessionId = legacyState.checkoutSessionId,
                    transactionType = legacyState.transactionType,
                    portInMsisdn = legacyState.portInMsisdn,
                    buyOut = legacyState.buyOut,
                    customerType = legacyState.customerType,
                    emailVerificationToken = legacyState.emailVerificationToken,
                    emailVerificationStatus = legacyState.emailVerificationStatus,
                    entrepreneur = legacyState.entrepreneur,
                    faceRecoState = FaceRecoState(
                        tid = legacyFaceRecoState.tid,
                        contractId = legacyFaceRecoState.contractId,
                        config = legacyFaceRecoState.config,
                        person = legacyFaceRecoState.person,
                        livenessCheckSegments = legacyFaceRecoState.livenessCheckSegments,
                        biometricCheck = legacyFaceRecoState.biometricCheck,
                        country = legacyFaceRecoState.country,
                        documentType = DocumentType.IDENTITY_CARD
                    ),
                    priceSummary = legacyState.priceSummary,
                    deliveryAndPayment = legacyState.deliveryAndPayment,
                    contractAgreements = legacyState.contractAgreements,
                    contractSignature = legacyState.contractSignature,
                    contractingNotificationSequenceNumber = legacyState.contractingNotificationSequenceNumber,
                    order = legacyState.order,
                    paymentSuccessfulHint = legacyState.paymentSuccessfulHint,
                    salesAssistant = legacyState.salesAssistant,
                    simType = legacyState.simType,
                    esim = legacyState.esim,
                    doesCustomerExist = legacyState.doesCustomerExist,
                    defaultTariffId = legacyState.defaultTariffId,
                )
                // The UPDATE has no WHERE clause, so it overwrites the state column in every row
                // of onboardingState. The SELECT only looked at the first row. If the table ever
                // held more than one row, all of them would receive this one rebuilt state.
                driver.execute(
                    identifier = null,
                    sql = "UPDATE onboardingState SET state=?;",
                    parameters = 1,
                    binders = StatementBinder(migration, onboardingState),
                )
            }
        }
    }
}
