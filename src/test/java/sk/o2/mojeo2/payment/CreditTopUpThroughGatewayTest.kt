package sk.o2.mojeo2.payment

import android.content.Intent
import android.net.Uri
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.setConfig
import stubs.backend.setPaymentPaid

// A prepaid customer tops up credit from deeplink/credit by card; the app opens the gateway,
// and the gateway's return link (mojeo2sk://balance/{success,fail}) shows the top-up result.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CreditTopUpThroughGatewayTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    /** From deeplink/credit to the gateway page: 10 € for another number, paid by card. Returns the page's URL. */
    private fun payByCardUpToTheGateway(): Pair<ActivityController<MainActivity>, String> {
        // The operator's configuration names the current card-payment consent.
        backend.state.setConfig("PG.consent.latest", JsonPrimitive("PG-CONSENT-2026"))
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/credit")),
        ).setup()
        val root = app.get().window.decorView
        awaitShown(root, "Popular amounts")
        typeInto(root, "09", "0905111222")
        tapText(root) { it.startsWith("Top up ") && it.contains("10") }
        tapText(root, "Continue")
        awaitShown(root, "Card")
        tapText(root, "Card")
        tapText(root) { it.startsWith("Pay ") }
        awaitShown(root, "Pay")
        tapText(root, "Pay")

        val url = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
        assertTrue(url, "/gateway/pay/" in url)
        assertTrue(backend.calls.toString(), "POST /api/topUpCreditPayment/1.0.0" in backend.calls)
        return app to url
    }

    /** The gateway's redirect back to the app: success once the payment is paid, else fail. */
    private fun gatewayReturn(gatewayUrl: String): Intent {
        val id = gatewayUrl.substringAfterLast('/')
        val status = Json.parseToJsonElement(URL("${backend.url}gateway/status/$id").readText()).jsonObject
        val outcome = if (status.getValue("paid").jsonPrimitive.boolean) "success" else "fail"
        return Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://balance/$outcome"))
    }

    @Test
    fun aPaidTopUpShowsTheSuccess() {
        val (app, gatewayUrl) = payByCardUpToTheGateway()
        backend.state.setPaymentPaid(gatewayUrl.substringAfterLast('/').toLong())
        app.newIntent(gatewayReturn(gatewayUrl))
        val shown = awaitShown(app.get().window.decorView, "Top-up successful")
        assertTrue(shown.toString(), "Top-up successful" in shown)
    }

    @Test
    fun aSavedCardPaysOnceItsPayIsConfirmed() {
        backend.withASavedCard("topUp") {
            signInBackendUser()
            setForeground(true)
            val app = Robolectric.buildActivity(
                MainActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/credit")),
            ).setup()
            val root = app.get().window.decorView
            awaitShown(root, "Popular amounts")
            typeInto(root, "09", "0905111222")
            tapText(root) { it.startsWith("Top up ") && it.contains("10") }
            tapText(root, "Continue")
            // The payment methods first ask whether to pay with the saved card; its "Pay" pays with it.
            awaitShown(root, "Pay with card •••• 4242?")
            tapSheetButton(root, "Pay 10 €")

            val url = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
            assertTrue(url, "/gateway/pay/" in url)
            assertTrue(backend.calls.toString(), "POST /api/topUpCreditPayment/1.0.0" in backend.calls)
        }
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
