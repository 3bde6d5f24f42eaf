package sk.o2.mojeo2.onboarding.emailverification

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDaoImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepositoryImpl
import sk.o2.mojeo2.onboarding.db.OnboardingState as OnboardingStateRow
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.impl.schema
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId

class EmailUpdaterTest {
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
    private val updater = EmailUpdater(stateRepository)

    @Test
    fun aChangedEmailReplacesTheContactEmailAndNeedsVerifyingAgainButWithoutAContactNothingIsStored() = runBlocking {
        stateRepository.initOnboarding(OnboardingState.Origin.Intro, null, null)
        updater.updateEmail("new@example.sk")
        assertNull(stateRepository.state.first()!!.contact)

        stateRepository.setState {
            copy(
                contact = OnboardingState.Contact(Msisdn("905000001"), "old@example.sk"),
                emailVerificationStatus = EmailVerificationStatus.VERIFIED,
            )
        }
        updater.updateEmail("new@example.sk")

        val state = stateRepository.state.first()!!
        assertEquals(OnboardingState.Contact(Msisdn("905000001"), "new@example.sk"), state.contact)
        assertEquals(EmailVerificationStatus.NOT_VERIFIED, state.emailVerificationStatus)
    }
}
