package sk.o2.mojeo2.onboarding

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.db.OnboardingState as OnboardingStateRow
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.impl.schema
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.user.UserId

class OnboardingStateDaoImplTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val dao = OnboardingStateDaoImpl(
        DispatcherProviderImpl(),
        OnboardingStateQueries(
            driver,
            OnboardingStateRow.Adapter(
                IdColumnAdapter(::UserId),
                JsonColumnAdapter(Json.defaultJson, OnboardingState.serializer()),
            ),
        ),
    )

    private fun rows(): List<Pair<String?, String>> =
        driver.executeQuery(null, "SELECT userId, state FROM onboardingState", { cursor ->
            QueryResult.Value(buildList { while (cursor.next().value) add(cursor.getString(0) to cursor.getString(1)!!) })
        }, 0).value

    @Test
    fun aSavedStateReplacesTheStoredOneAndKeepsTheUserOfItsOrigin() {
        dao.saveState(OnboardingState.initialize(OnboardingState.Origin.Intro, null, TariffId("t1")))
        val subscriberOrigin = OnboardingState.Origin.User.Subscriber(UserId("u1"), SubscriberId("1:prepaid"))
        dao.saveState(
            OnboardingState.initialize(subscriberOrigin, null, null)
                .copy(checkpoint = OnboardingState.Checkpoint.CONTACTS, contact = OnboardingState.Contact(Msisdn("905000001"), "a@b.sk")),
        )

        assertEquals(listOf("u1"), rows().map { it.first })
        val loaded = dao.loadState()!!
        assertEquals(subscriberOrigin, loaded.origin)
        assertEquals(OnboardingState.Checkpoint.CONTACTS, loaded.checkpoint)
        assertEquals("a@b.sk", loaded.contact?.email)
        assertNull(loaded.defaultTariffId)
    }

    @Test
    fun aTransactionUpdatesOnlyAStoredStateAndTheFlowFollowsIt() = runBlocking {
        dao.transaction { copy(checkpoint = OnboardingState.Checkpoint.PAYMENT) }
        assertNull(dao.loadState())
        assertEquals(emptyList<Pair<String?, String>>(), rows())

        dao.saveState(OnboardingState.initialize(OnboardingState.Origin.Intro, null, null))
        assertEquals(OnboardingState.Checkpoint.PRODUCT_SELECTION, dao.state.first()?.checkpoint)

        dao.transaction { copy(checkpoint = OnboardingState.Checkpoint.DISCLAIMER) }
        assertEquals(OnboardingState.Checkpoint.DISCLAIMER, dao.state.first()?.checkpoint)
        assertEquals(listOf<String?>(null), rows().map { it.first })

        dao.clearState()
        assertNull(dao.state.first())
    }

    /**
     * The app reopens a stored purchase on the screen its checkpoint ordinal maps to
     * (MainActivityRouterHelperKt.toController), so the enum must keep the flow's screen order.
     */
    @Test
    fun checkpointsKeepTheScreenOrderOfTheRouter() {
        val screenOrder = listOf(
            "PRODUCT_SELECTION" to "TariffSelection",
            "DISCLAIMER" to "Disclaimer",
            "CONTACTS" to "ContactData",
            "SIM_TYPE" to "ChooseSimType",
            "CUSTOMER_TYPE" to "CustomerType",
            "EMAIL_VERIFICATION" to "EmailVerification",
            "DOCUMENT_TYPE_SELECTION" to "DocumentTypeSelection",
            "DOCUMENT_CAPTURE" to "DocumentCapture",
            "DOCUMENT_REVIEW" to "DocumentReview",
            "FACE_CAPTURE_INSTRUCTIONS" to "FaceCaptureInstructions",
            "FACE_CAPTURE" to "FaceCapture",
            "LIVENESS_CHECK_INSTRUCTIONS" to "LivenessCheckInstructions",
            "LIVENESS_CHECK" to "LivenessCheck",
            "BIOMETRIC_CHECK" to "BiometricCheck",
            "FACE_RECO_ATTEMPTS_EXCEEDED" to "AttemptsExceeded",
            "DEPOSIT" to "Deposit",
            "DELIVERY_METHOD" to "DeliveryMethods",
            "PAYMENT_METHOD" to "PaymentMethods",
            "ORDER_SUMMARY" to "OrderSummary",
            "CONTRACT_DOCUMENTS" to "ContractDocuments",
            "READ_ONLY_DOCUMENTS" to "ReadOnlyDocuments",
            "CONTRACT_DOCUMENTS_SUMMARY" to "ContractDocumentSummary",
            "PAYMENT" to "OrderPayment",
            "OUTRO" to "Outro",
        )
        assertEquals(screenOrder.map { it.first }, OnboardingState.Checkpoint.entries.map { it.name })
        // The document type screen keeps the stored name of the screen it replaced.
        val stored = "\"DOCUMENT_CAPTURE_INSTRUCTIONS\""
        assertEquals(stored, Json.encodeToString(OnboardingState.Checkpoint.serializer(), OnboardingState.Checkpoint.DOCUMENT_TYPE_SELECTION))
        assertEquals(OnboardingState.Checkpoint.DOCUMENT_TYPE_SELECTION, Json.decodeFromString(OnboardingState.Checkpoint.serializer(), stored))
        // A new purchase starts on the first screen.
        assertEquals(0, OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).checkpoint.ordinal)
    }

    @Test
    fun onlyAnEmptyRequiredDeliveryFieldCountsAsMissing() {
        fun field(required: Boolean, value: String?) =
            DeliveryAndPayment.DeliveryAddressField(DeliveryAndPayment.DeliveryAddressField.Type.STREET, value, readOnly = false, required = required)

        assertEquals(false, emptyList<DeliveryAndPayment.DeliveryAddressField>().hasMissingRequiredField)
        assertEquals(false, listOf(field(required = false, value = null), field(required = true, value = "Main")).hasMissingRequiredField)
        assertEquals(true, listOf(field(required = true, value = "Main"), field(required = true, value = "")).hasMissingRequiredField)
        assertEquals(true, listOf(field(required = true, value = null)).hasMissingRequiredField)
    }
}
