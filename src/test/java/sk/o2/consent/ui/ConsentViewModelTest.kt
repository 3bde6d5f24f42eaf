package sk.o2.consent.ui

import android.content.Intent
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.intro.consent.ConsentDialogController
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl
import sk.o2.url.db.UrlQueries
import sk.o2.url.impl.AppDatabaseImpl
import sk.o2.url.db.Url as UrlRow

/** The intro's consent sheet: nothing is sent without the terms of use; accept-all sends every consent. */
@RunWith(RobolectricTestRunner::class)
class ConsentViewModelTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val urlDao = UrlDaoImpl(UrlQueries(driver, UrlRow.Adapter(IdColumnAdapter(::Url))), DispatcherProviderImpl())
    private val sent = mutableListOf<ConsentChangeRequest>()
    private val sender = object : ConsentSender {
        override fun enqueueChanges(request: ConsentChangeRequest) {
            sent += request
        }

        override fun sendChanges(request: ConsentChangeRequest) {
            sent += request
        }

        override fun observeConsents(types: Set<Consent.Type>): Flow<Set<Consent.Type>> = flowOf(emptySet())
    }
    private val controller = ConsentDialogController()
    private val viewModel: ConsentViewModel = run {
        EnvironmentConfigHolder.setConfig(EnvironmentConfigImpl("http://127.0.0.1:9/"))
        ConsentViewModel(
            state = ConsentViewModel.State(
                termsOfUseChecked = false,
                analyticsTrackingChecked = false,
                marketingTrackingChecked = false,
                termsOfUseUrl = null,
                trackingUrl = null,
            ),
            dispatcherProvider = DispatcherProviderImpl(),
            consentSender = sender,
            urlDao = urlDao,
            intentHelper = ControllerIntentHelper(controller) { _, _ -> Intent() },
            dialogController = controller,
        )
    }

    @After
    fun tearDown() = viewModel.clear()

    @Test
    fun continueWithTheTermsUntickedSendsNothing() {
        viewModel.analyticsChanged(true)
        viewModel.continueClick("terms", "terms link", "analytics", "marketing")

        assertTrue(sent.isEmpty())
    }

    @Test
    fun continueSendsTheBoxesAsTickedAndTechnicalTrackingAlwaysGiven() {
        viewModel.termsOfUseChanged(true)
        viewModel.continueClick("terms", "terms link", "analytics", "marketing")

        val changes = sent.single().changes.associateBy { it.type }
        assertEquals(true, changes.getValue(Consent.Type.TECHNICAL_TRACKING).given)
        assertEquals(true, changes.getValue(Consent.Type.TERMS_OF_USE).given)
        assertEquals(false, changes.getValue(Consent.Type.ANALYTICS_TRACKING).given)
        assertEquals(false, changes.getValue(Consent.Type.MARKETING_TRACKING).given)
        assertTrue(changes.getValue(Consent.Type.MARKETING_TRACKING).uiText.startsWith("marketing "))
    }

    @Test
    fun acceptAllTicksEveryBoxAndSendsEveryConsentGiven() {
        viewModel.acceptAllAndContinueClick("terms", "terms link", "analytics", "marketing")

        assertTrue(viewModel.state.value.run { termsOfUseChecked && analyticsTrackingChecked && marketingTrackingChecked })
        assertEquals(4, sent.single().changes.size)
        assertTrue(sent.single().changes.all { it.given })
    }
}
