/*
 * Rewrites each stored onboarding state from the legacy JSON shape into
 * LegacyAfter62OnboardingState. Kind 0 takes a SqlDriver and reads id and state through a kind-1
 * instance used as the cursor mapper. It converts the legacy deposit into a CheckoutPriceSummary
 * and the legacy delivery fields into a DeliveryAndPayment, copies every other field, and writes
 * the result back through StateBinder kind 0. The other kind decodes rows with the migration's
 * json and leaves out any row whose id or state is NULL or does not decode, so such rows are never
 * updated.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.serialization.decodeOrNull

/**
 * Kind 0 returns Unit; any other kind expects a SqlCursor and returns a QueryResult.Value of
 * LegacyRow.
 */
class OnboardingStateMigrator(val migration: Migration62, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val driver = p1 as SqlDriver
                // Update OnboardingStates
                val onboardingStates = driver
                    .executeQuery(
                        null,
                        """SELECT id, state FROM onboardingState;""",
                        mapper = OnboardingStateMigrator(migration, 1) as (SqlCursor) -> QueryResult<List<LegacyRow>>,
                        0,
                        null,
                    )
                    .value
                onboardingStates.forEach { row ->
                    val legacyState = row.legacyState
                    val priceSummary = legacyState.deposit
                    // Fields change names in this conversion: priceWithDeposit becomes
                    // depositPrice, priceWithoutDeposit becomes recurringTotalPrice, and
                    // paymentCardVerificationAmount becomes currentCardVerificationCost. A null
                    // deposit gives a null summary.
                    val deposit = priceSummary?.let { deposit ->
                        CheckoutPriceSummary(
                            depositPrice = deposit.priceWithDeposit,
                            recurringTotalPrice = deposit.priceWithoutDeposit,
                            items = deposit.items,
                            currentCardVerificationCost = deposit.paymentCardVerificationAmount,
                        )
                    }

                    val legacyDeliveryAndPayment = legacyState.deliveryAndPayment
                    val deliveryAndPayment = legacyDeliveryAndPayment?.let { deliveryAndPayment ->
                        val legacyDetailFields = deliveryAndPayment.deliveryDetailFields
                        val deliveryMethod = deliveryAndPayment.selectedDeliveryMethod
                        // An Address is built only when both the selected delivery method and the
                        // detail fields exist. If either is null, deliveryDetails is null, but the
                        // rest of DeliveryAndPayment is still kept.
                        val deliveryDetails = if (deliveryMethod != null && legacyDetailFields != null) {
                            DeliveryAndPayment.DeliveryDetails.Address(
                                deliveryMethod = deliveryMethod,
                                deliveryDetailFields = legacyDetailFields,
                            )
                        } else {
                            null
                        }

                        DeliveryAndPayment(
                            deliveryMethodTypes = deliveryAndPayment.deliveryMethodTypes,
                            paymentMethodTypes = deliveryAndPayment.paymentMethodTypes,
                            deliveryDetails = deliveryDetails,
                            paymentMethod = deliveryAndPayment.selectedPaymentMethod,
                            note = deliveryAndPayment.note,
                        )
                    }

                    // priceSummary and deliveryAndPayment take the converted values; every other
                    // field is carried over unchanged from the legacy state.
                    val afterMigration = LegacyAfter62OnboardingState(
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
                        faceRecoState = legacyState.faceRecoState,
                        priceSummary = deposit,
                        deliveryAndPayment = deliveryAndPayment,
                        contractAgreements = legacyState.contractAgreements,
                        contractSignature = legacyState.contractSignature,
                        contractingNotificationSequenceNumber = legacyState.contractingNotificationSequenceNumber,
                        order = legacyState.order,
                        paymentSuccessfulHint = legacyState.paymentSuccessfulHint,
                    )
                    // StateBinder kind 0 encodes afterMigration with the migration's json at index
                    // 0 and binds row.dbId at index 1.
                    driver.x0(
                        null,
                        """UPDATE onboardingState SET state=? WHERE id=?;""",
                        StateBinder(migration, afterMigration, row, 0),
                    )
                }

                return Unit
            }

            else -> {
                val cursor = p1 as SqlCursor
                val objects = mutableListOf<LegacyRow>()
                while (cursor.next().value) {
                    val tmpDbId = cursor.getString(0)
                    // The state column is read only when the id is present.
                    val tmpState = if (tmpDbId != null) {
                        cursor.getString(1)?.let {
                            // A null result here excludes the row in the check below.
                            migration.json.decodeOrNull(LegacyOnboardingState.serializer(), it, true)
                        }
                    } else {
                        null
                    }
                    // A row is kept only when both the id and the decoded state are non-null;
                    // other rows are skipped without an error.
                    val shouldProcessCycle = if (tmpDbId != null && tmpState != null) {
                        LegacyRow(tmpDbId, tmpState)
                    } else {
                        null
                    }
                    if (shouldProcessCycle != null) {
                        objects.add(shouldProcessCycle)
                    }
                }
                return QueryResult.Value(objects)
            }
        }
    }
}
