package sk.o2.mojeo2.onboarding.flow.portin

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDaoImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepositoryImpl
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.db.OnboardingState as OnboardingStateRow
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.domain.IsAlreadyO2CustomerException
import sk.o2.mojeo2.onboarding.domain.TransactionRepository
import sk.o2.mojeo2.onboarding.impl.schema
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.tariff.TariffId
import sk.o2.user.UserId

/**
 * The port-in step against the program's onboarding state store: what it requires, what it sends,
 * when it stores the number and which screen it leads to.
 */
class PortInTransactionSelectorTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val repository = OnboardingStateRepositoryImpl(
        OnboardingStateDaoImpl(
            DispatcherProviderImpl(),
            OnboardingStateQueries(
                driver,
                OnboardingStateRow.Adapter(
                    IdColumnAdapter(::UserId),
                    JsonColumnAdapter(Json.defaultJson, OnboardingState.serializer()),
                ),
            ),
        ),
        DispatcherProviderImpl(),
    )

    /** Records the checkout calls; the buy-out answer and a failure of the selection are set per test. */
    private class Checkout(val buyOutSupported: Boolean, val selectFailure: RuntimeException? = null) : TransactionRepository {
        val calls = mutableListOf<String>()

        override suspend fun confirmShoppingCart(checkoutSessionId: CheckoutSessionId) {
            calls += "confirm ${checkoutSessionId.value}"
        }

        override suspend fun isBuyOutSupported(
            checkoutSessionId: CheckoutSessionId,
            transactionType: OnboardingState.TransactionType,
            tariff: String?,
        ): Boolean {
            calls += "buyOuts $transactionType $tariff"
            return buyOutSupported
        }

        override suspend fun selectTransaction(
            checkoutSessionId: CheckoutSessionId,
            type: OnboardingState.TransactionType,
            tariff: String?,
            msisdn: Msisdn?,
            salesAssistant: SalesAssistant?,
        ) {
            calls += "select $type $tariff ${msisdn?.value}"
            selectFailure?.let { throw it }
        }

        override suspend fun selectBuyOut(checkoutSessionId: CheckoutSessionId, iban: String) {
            calls += "buyOut $iban"
        }
    }

    private val logged = mutableListOf<EcommerceEvent>()
    private val logger = object : OnboardingEcommerceLogger {
        override suspend fun log(event: EcommerceEvent) {
            logged += event
        }
    }

    private fun startPurchase(transactionType: OnboardingState.TransactionType) = runBlocking {
        repository.initOnboarding(OnboardingState.Origin.Intro, null, null)
        repository.setState {
            copy(
                checkoutSessionId = CheckoutSessionId("s1"),
                transactionType = transactionType,
                tariff = OnboardingState.Tariff(TariffId("t1"), "o2-nekonecno", null as PromotionId?, OnboardingState.Tariff.Type.POSTPAID, null),
            )
        }
    }

    @Test
    fun aPortInSendsTheTariffAndNumberThenStoresTheNumberAndLeadsToTheBuyOutWhenOffered() = runBlocking {
        startPurchase(OnboardingState.TransactionType.PORTIN)
        val withBuyOut = Checkout(buyOutSupported = true)

        val result = PortInTransactionSelector(withBuyOut, repository, logger).completePortIn(Msisdn("905000001"))

        assertEquals(PortInTransactionSelectorResult.GO_TO_BUY_OUT, result)
        assertEquals(listOf("select PORTIN o2-nekonecno 905000001", "confirm s1", "buyOuts PORTIN o2-nekonecno"), withBuyOut.calls)
        assertEquals(listOf<EcommerceEvent>(EcommerceEvent.InitiateCheckout), logged)
        assertEquals("905000001", repository.state.first()?.portInMsisdn?.value)

        val withoutBuyOut = PortInTransactionSelector(Checkout(buyOutSupported = false), repository, logger)
        assertEquals(PortInTransactionSelectorResult.GO_TO_SIM_SELECTION, withoutBuyOut.completePortIn(Msisdn("905000002")))
    }

    @Test
    fun aRefusedNumberOrAnActivationStoresNothing() = runBlocking {
        startPurchase(OnboardingState.TransactionType.PORTIN)
        val refusing = Checkout(buyOutSupported = true, selectFailure = IsAlreadyO2CustomerException())
        try {
            PortInTransactionSelector(refusing, repository, logger).completePortIn(Msisdn("905000001"))
            fail("the refused number must fail the port-in")
        } catch (e: IsAlreadyO2CustomerException) {
        }
        assertEquals(1, refusing.calls.size)
        assertNull(repository.state.first()?.portInMsisdn)

        startPurchase(OnboardingState.TransactionType.ACTIVATION)
        val unused = Checkout(buyOutSupported = true)
        try {
            PortInTransactionSelector(unused, repository, logger).completePortIn(Msisdn("905000001"))
            fail("a port-in needs the PORTIN transaction")
        } catch (e: IllegalStateException) {
        }
        assertTrue(unused.calls.isEmpty())
        assertTrue(logged.isEmpty())
    }
}
