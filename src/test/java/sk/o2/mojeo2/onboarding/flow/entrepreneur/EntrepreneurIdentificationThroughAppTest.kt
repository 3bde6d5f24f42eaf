package sk.o2.mojeo2.onboarding.flow.entrepreneur

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.stopApp
import sk.o2.msisdn.Msisdn
import stubs.backend.carts

// D2: an entrepreneur gives the company ID; the company register's details are confirmed at the
// backend as the customer and shown on the entrepreneur details screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EntrepreneurIdentificationThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCompanyIdLooksTheEntrepreneurUpAndShowsItsDetails() {
        val backend = backendForApp.backend
        backend.state.merge("sim", buildJsonObject { put("sessions", JsonArray(listOf(JsonPrimitive("S-E2")))) })
        backend.state.merge("onboarding", buildJsonObject {
            putJsonObject("carts") { putJsonObject("S-E2") { put("transaction", "ACTIVATION"); put("confirmed", true) } }
            putJsonObject("companies") {
                putJsonObject("12345678") {
                    put("companyName", "Ján Novák - Stavby"); put("dic", "1020304050"); put("entrepreneur", true)
                    putJsonObject("contractAddress") {
                        put("street", "Hlavná"); put("streetNumber", "12"); put("city", "Trnava"); put("postalCode", "91701"); put("country", "SK")
                    }
                }
            }
        })
        Graphs.requireGraph<AppGraph>().onboardingStateDao.saveState(
            OnboardingState.initialize(OnboardingState.Origin.Intro, null, null).copy(
                checkpoint = OnboardingState.Checkpoint.CUSTOMER_TYPE,
                checkoutSessionId = CheckoutSessionId("S-E2"),
                contact = OnboardingState.Contact(Msisdn("905123456"), "jan@example.sk"),
            ),
        )
        stopApp()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        awaitShown(root, "ENTREPRENEUR", "Pokračovať")
        tapText(root, "ENTREPRENEUR")
        tapText(root, "Pokračovať")
        awaitShown(root, "Zadaj svoje IČO")
        typeInto(root, "", "12345678")
        tapText(root, "Pokračovať")

        val shown = awaitShown(root, "Skontroluj údaje o firme", "Ján Novák - Stavby")
        assertTrue(shown.toString(), "Skontroluj údaje o firme" in shown && "Ján Novák - Stavby" in shown && "1020304050" in shown)
        assertEquals("ENTREPRENEUR", backend.state.carts()["S-E2"]!!.jsonObject["customerType"]!!.jsonPrimitive.content)
        assertEquals(OnboardingState.CustomerType.ENTREPRENEUR, Graphs.requireGraph<AppGraph>().onboardingStateDao.loadState()!!.customerType)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
