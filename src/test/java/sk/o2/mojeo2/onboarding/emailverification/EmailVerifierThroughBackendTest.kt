package sk.o2.mojeo2.onboarding.emailverification

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDaoImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepositoryImpl
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.db.OnboardingState as OnboardingStateRow
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.domain.AddressAutoCompleteRepositoryImpl
import sk.o2.mojeo2.onboarding.domain.AddressData
import sk.o2.mojeo2.onboarding.domain.remote.AddressApiClientImpl
import sk.o2.mojeo2.onboarding.emailverification.data.EmailVerificationRepositoryImpl
import sk.o2.mojeo2.onboarding.emailverification.data.remote.EmailVerificationApiClientImpl
import sk.o2.mojeo2.onboarding.impl.schema
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId
import stubs.backend.Backend
import stubs.backend.emailVerifications

class EmailVerifierThroughBackendTest {
    private val backend = Backend.start(0)
    private val client = HttpClient(OkHttp) {
        defaultRequest { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val dispatchers = DispatcherProviderImpl()
    private val stateRepository = OnboardingStateRepositoryImpl(
        OnboardingStateDaoImpl(
            dispatchers,
            OnboardingStateQueries(
                driver,
                OnboardingStateRow.Adapter(IdColumnAdapter(::UserId), JsonColumnAdapter(Json.defaultJson, OnboardingState.serializer())),
            ),
        ),
        dispatchers,
    )
    private val loggedEvents = mutableListOf<EcommerceEvent>()
    private val verifier = EmailVerifierImpl(
        stateRepository,
        EmailVerificationRepositoryImpl(EmailVerificationApiClientImpl(client)),
        object : OnboardingEcommerceLogger {
            override suspend fun log(event: EcommerceEvent) {
                loggedEvents += event
            }
        },
    )

    @After
    fun tearDown() = backend.stop()

    private suspend fun startPurchaseWithEmail(email: String) {
        stateRepository.initOnboarding(OnboardingState.Origin.Intro, null, null)
        stateRepository.setState { copy(contact = OnboardingState.Contact(Msisdn("905000001"), email)) }
    }

    private fun setServerStatus(token: String, email: String, status: String) {
        backend.state.merge("onboarding", buildJsonObject {
            putJsonObject("emailVerifications") {
                backend.state.emailVerifications().forEach { (key, value) -> put(key, value) }
                putJsonObject(token) {
                    put("email", email)
                    put("status", status)
                }
            }
        })
    }

    @Test
    fun theEmailCountsAsVerifiedOnlyOnceTheServerConfirmsTheContactEmail() = runBlocking {
        startPurchaseWithEmail("peter@example.sk")
        verifier.sendVerificationEmail("peter@example.sk")
        val token = stateRepository.state.first()!!.emailVerificationToken!!.value
        assertEquals(EmailVerificationStatus.NOT_VERIFIED, stateRepository.state.first()!!.emailVerificationStatus)

        try {
            verifier.checkEmailVerified()
            fail("an unconfirmed email must not pass")
        } catch (e: EmailNotVerifiedException) {
            assertEquals("peter@example.sk", e.email)
        }

        // A confirmation of some other address does not verify the contact email.
        setServerStatus(token, "other@example.sk", "VERIFIED")
        try {
            verifier.checkEmailVerified()
            fail("a confirmation for another email must not pass")
        } catch (e: EmailNotVerifiedException) {
        }

        setServerStatus(token, "peter@example.sk", "VERIFIED")
        verifier.checkEmailVerified()
        assertEquals(EmailVerificationStatus.VERIFIED, stateRepository.state.first()!!.emailVerificationStatus)
        // Verified once is remembered: no second event, and starting again is refused.
        verifier.checkEmailVerified()
        assertEquals(listOf<EcommerceEvent>(EcommerceEvent.EmailVerification("peter@example.sk")), loggedEvents)
        try {
            verifier.sendVerificationEmail("peter@example.sk")
            fail("a verified email must not be sent again")
        } catch (e: EmailAlreadyVerifiedException) {
        }
    }

    @Test
    fun addressSuggestionsAreTheStreetsStartingWithTheQuery() = runBlocking {
        val repository = AddressAutoCompleteRepositoryImpl(AddressApiClientImpl(client))

        val suggestions = repository.getAddressData(CheckoutSessionId("session-1"), "ei")

        assertEquals(
            listOf(AddressData("Einsteinova", "Bratislava", "85101"), AddressData("Eisnerova", "Bratislava", "84107")),
            suggestions,
        )
        assertTrue(repository.getAddressData(CheckoutSessionId("session-1"), "xyz").isEmpty())
    }
}
