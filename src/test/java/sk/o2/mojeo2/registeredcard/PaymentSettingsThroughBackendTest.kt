package sk.o2.mojeo2.registeredcard

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.tapToggle
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend
import stubs.backend.setConfig
import stubs.backend.setPaymentPaid

// The deeplink/other/payment-settings link saves a payment card through the gateway and removes it,
// and switches ComfortPay on with the saved card (the settings then read it on) and off again.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentSettingsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
        // A fresh backend (its seed data) for each test: the tests change the customer's data.
        backend.stop()
        backend = startBackendForApp()
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aCardIsSavedThroughTheGatewayAndRemoved() {
        backend.state.setConfig("PG.consent.latest", JsonPrimitive("PG-CONSENT-2026"))
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/payment-settings")),
        ).setup()
        val root = app.get().window.decorView
        awaitShown(root, "Add card")
        tapText(root, "Add card")
        awaitShown(root, "Confirm")
        tapToggle(root) // the consent to store the card
        tapText(root, "Confirm")

        val gatewayUrl = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
        val paymentId = gatewayUrl.substringAfterLast('/').toLong()
        backend.state.setPaymentPaid(paymentId)
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://cards/success")))
        val card = "Card ending ${paymentId.toString().takeLast(4)}"
        val saved = awaitShown(root, card, "Remove card")
        assertTrue(saved.toString(), card in saved)

        tapText(root, "Remove card")
        awaitShown(root, "Confirm")
        tapText(root, "Confirm")
        val removed = awaitShown(root, "Add card")
        assertTrue(removed.toString(), "Add card" in removed && card !in removed)
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("DELETE /api/registeredCards/") })
    }

    /** Makes the seeded subscriber 1001 a postpaid one paying by bank transfer (or ComfortPay), with full rights and a saved card. */
    private fun postpaidCustomerWithACard(comfortPay: Boolean = false) {
        backend.state.setConfig("PG.consent.latest", JsonPrimitive("PG-CONSENT-2026"))
        val users = backend.state.section("party").getValue("users").jsonObject
        val user = users.getValue("1001").jsonObject
        val subscribers = user.getValue("subscribers").jsonArray.map { it.jsonObject }
        val owner = JsonObject(subscribers[0] + buildJsonObject {
            put("subscriberType", "postpaid")
            put("permissions", buildJsonArray { add("OWNER"); add("CUSTOMER_FULL") })
        })
        backend.state.merge("party", buildJsonObject {
            put("users", JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(listOf(owner) + subscribers.drop(1)))))))
        })
        val complexes = backend.state.section("complex").getValue("subscribers").jsonObject
        val complex = complexes.getValue("1001").jsonObject
        val subscriber = JsonObject(complex.getValue("subscriber").jsonObject + buildJsonObject {
            put("subscriberType", "postpaid")
            put("BACuRefNo", 7001)
            put("BAName", "Jan Novak, Bratislava")
            put("startOfBC", "2026-12-01")
            put("endOfBC", "2026-12-31")
            put("daysTillEndOfBC", 15)
            put("isChangedTariffInCurrentBc", false)
            put("invoicePaymentType", if (comfortPay) "comfortPay" else "bankTransfer")
        })
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(complexes + ("1001" to JsonObject(complex + ("subscriber" to subscriber)))))
        })
        backend.state.merge("billingAccount", buildJsonObject {
            put("comfortPay", buildJsonObject {
                put("eligible", buildJsonArray { add("COMFORT_PAY"); add("BANK_TRANSFER") })
                put("paymentType", if (comfortPay) "COMFORT_PAY" else "BANK_TRANSFER")
            })
        })
        backend.state.merge("registeredCards", buildJsonObject {
            put("registeredCard", buildJsonArray {
                add(buildJsonObject { put("id", 9001); put("maskedCardNumber", "**** **** **** 4242"); put("consent", "PG-CONSENT-2026") })
            })
        })
    }

    @Test
    fun comfortPayIsSwitchedOnWithTheSavedCard() {
        postpaidCustomerWithACard()
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/payment-settings")),
        ).setup()
        val root = app.get().window.decorView
        var shown = awaitShown(root, "Card ending 4242", "Turn on")
        assertTrue(shown.toString(), "Turn on" in shown)

        tapText(root, "Turn on")
        shown = awaitShown(root, "Set up automatic payments", "Activate")
        assertTrue(shown.toString(), "Set up automatic payments" in shown)
        tapText(root, "Activate")
        shown = awaitShown(root, "Automatic payments on")
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("POST /api/billingArrangement/1.0.0") })
        assertTrue(shown.toString(), "Automatic payments on" in shown)

        // The backend's push on the switch has the app read the subscriber again: ComfortPay reads on.
        val requestId = backend.state.section("billingAccount").getValue("comfortPay").jsonObject.getValue("requestId").jsonPrimitive.content
        receivePush("push-1", """{"type":"RequestStatusChangedMessage","correlationId":"$requestId","requestedAction":"REFRESH"}""")
        shown = awaitShown(root, "On", "Turn off")
        assertTrue(shown.toString(), "Turn off" in shown && "Turn on" !in shown)
    }

    @Test
    fun comfortPayIsSwitchedOffOnceConfirmed() {
        postpaidCustomerWithACard(comfortPay = true)
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/payment-settings")),
        ).setup()
        val root = app.get().window.decorView
        var shown = awaitShown(root, "On", "Turn off")
        assertTrue(shown.toString(), "Turn off" in shown)

        tapText(root, "Turn off")
        awaitShown(root, "Turn off automatic payments?")
        tapText(root, "Yes, turn off")
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.calls.none { it.startsWith("POST /api/billingArrangement/1.0.0") } && System.currentTimeMillis() < deadline) {
            shown = awaitShown(root)
            Thread.sleep(20)
        }
        shown = awaitShown(root)
        assertEquals("BANK_TRANSFER", backend.state.section("billingAccount").getValue("comfortPay").jsonObject["paymentType"]?.jsonPrimitive?.content)
        // The confirmation sheet has closed.
        assertTrue(shown.toString(), "Turn off automatic payments?" !in shown)
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
