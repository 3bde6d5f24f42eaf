/*
 * Gives each stored onboarding state a concrete origin and fills the row's userId column. Kind 0
 * first reads one user id and the selected subscriber id through ResultMapper kinds 1 and 2. It
 * then reads all rows through a kind-1 instance, builds an OnboardingState for each, and writes
 * state and userId through StateBinder kind 2. An Intro origin maps directly. A User origin
 * becomes a Subscriber origin only when both ids were found; otherwise the row is left unchanged.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.serialization.decodeOrNull
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserId

/**
 * kind 0 rewrites onboarding states with a resolved origin and userId. Any other kind decodes
 * cursor rows into their id paired with PreMigrationOnboardingState.
 */
class UserOnboardingMigrator(val migration: Migration87, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val driver = p1 as SqlDriver
                // LIMIT 1 takes a single user even if several exist; an empty user table gives
                // null, and ?.value unwraps the UserId to its String.
                val userId: String? = driver
                    .executeQuery(
                        null,
                        """SELECT id FROM user LIMIT 1;""",
                        mapper = ResultMapper(1) as (SqlCursor) -> QueryResult<UserId?>,
                        0,
                        null,
                    )
                    .value
                    ?.value
                // Only a subscriber with selected=1 counts. Without one, subscriberId is null and
                // every User-origin row is skipped.
                val subscriberId: SubscriberId? = driver
                    .executeQuery(
                        null,
                        """SELECT id FROM subscriber WHERE selected=1 LIMIT 1;""",
                        mapper = ResultMapper(2) as (SqlCursor) -> QueryResult<SubscriberId?>,
                        0,
                        null,
                    )
                    .value
                val onboardingStates = driver
                    .executeQuery(
                        null,
                        """SELECT id, state FROM onboardingState;""",
                        mapper = UserOnboardingMigrator(migration, 1) as (SqlCursor) -> QueryResult<List<Pair<String, PreMigrationOnboardingState>>>,
                        0,
                        null,
                    )
                    .value
                onboardingStates.forEach { (dbId, preMigrationOnboardingState) ->
                    val origin: OnboardingState.Origin? = when (preMigrationOnboardingState.origin) {
                        PreMigrationOnboardingState.Origin.Intro -> OnboardingState.Origin.Intro
                        PreMigrationOnboardingState.Origin.User -> {
                            // For example, with a user row and a selected subscriber present, a
                            // User row becomes Subscriber(userId, subscriberId); if either query
                            // returned nothing, origin is null.
                            if (userId != null && subscriberId != null) {
                                OnboardingState.Origin.User.Subscriber(
                                    userId = userId,
                                    subscriberId = subscriberId,
                                )
                            } else {
                                null
                            }
                        }
                    }

                    // salesSession is written to salesAssistant, and every other field is copied
                    // across under the same name.
                    val newState = origin?.let { o ->
                        OnboardingState(
                            origin = o,
                            checkpoint = preMigrationOnboardingState.checkpoint,
                            contact = preMigrationOnboardingState.contact,
                            gdprLogRequestId = preMigrationOnboardingState.gdprLogRequestId,
                            tariff = preMigrationOnboardingState.tariff,
                            checkoutSessionId = preMigrationOnboardingState.checkoutSessionId,
                            transactionType = preMigrationOnboardingState.transactionType,
                            portInMsisdn = preMigrationOnboardingState.portInMsisdn,
                            buyOut = preMigrationOnboardingState.buyOut,
                            customerType = preMigrationOnboardingState.customerType,
                            emailVerificationToken = preMigrationOnboardingState.emailVerificationToken,
                            emailVerificationStatus = preMigrationOnboardingState.emailVerificationStatus,
                            entrepreneur = preMigrationOnboardingState.entrepreneur,
                            faceRecoState = preMigrationOnboardingState.faceRecoState,
                            priceSummary = preMigrationOnboardingState.priceSummary,
                            deliveryAndPayment = preMigrationOnboardingState.deliveryAndPayment,
                            contractAgreements = preMigrationOnboardingState.contractAgreements,
                            contractSignature = preMigrationOnboardingState.contractSignature,
                            contractingNotificationSequenceNumber = preMigrationOnboardingState.contractingNotificationSequenceNumber,
                            order = preMigrationOnboardingState.order,
                            paymentSuccessfulHint = preMigrationOnboardingState.paymentSuccessfulHint,
                            salesAssistant = preMigrationOnboardingState.salesSession,
                            simType = preMigrationOnboardingState.simType,
                            esim = preMigrationOnboardingState.esim,
                        )
                    }

                    // Rows whose origin is null are not written, so their stored JSON stays in the
                    // pre-migration shape.
                    if (newState != null) {
                        // For an Intro origin the safe cast gives null, so that row's userId
                        // column is set to NULL.
                        driver.x0(
                            null,
                            """UPDATE onboardingState SET state=?, userId=? WHERE id=?;""",
                            StateBinder(
                                migration,
                                newState,
                                Pair((origin as? OnboardingState.Origin.User)?.userId(), dbId),
                                2,
                            ),
                        )
                    }
                }

                return Unit
            }

            else -> {
                val cursor = p1 as SqlCursor
                val objects = mutableListOf<Pair<String, PreMigrationOnboardingState>>()
                while (cursor.next().value) {
                    val tmpDbId = cursor.getString(0)
                    // Unlike the other migrators, this decodes the state column even when the id
                    // is NULL; the row is dropped afterwards if either value is null.
                    val shouldProcessCycle = cursor.getString(1)?.let {
                        migration.json.decodeOrNull(PreMigrationOnboardingState.serializer(), it, true)
                    }
                    // Only rows with both an id and a decoded state reach kind 0, so undecodable
                    // rows are never rewritten.
                    if (tmpDbId != null && shouldProcessCycle != null) {
                        objects.add(Pair(tmpDbId, shouldProcessCycle))
                    }
                }
                return QueryResult.Value(objects)
            }
        }
    }
}
