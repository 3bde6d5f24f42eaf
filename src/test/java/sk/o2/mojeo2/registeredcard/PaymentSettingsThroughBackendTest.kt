package sk.o2.mojeo2.registeredcard

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.AfterClass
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
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend
import stubs.backend.setConfig
import stubs.backend.setPaymentPaid

// C11 (A4): deeplink/other/payment-settings saves a payment card through the gateway and removes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentSettingsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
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
        awaitShown(root, "Registered card add")
        tapText(root, "Registered card add")
        awaitShown(root, "Text 7f120267")
        tapToggle(root) // the consent to store the card
        tapText(root, "Text 7f120267")

        val gatewayUrl = awaitStartedActivity(app.get()).let { it.data?.toString() ?: it.getStringExtra("arg.url").toString() }
        val paymentId = gatewayUrl.substringAfterLast('/').toLong()
        backend.state.setPaymentPaid(paymentId)
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://cards/success")))
        val card = "Registered card number ${paymentId.toString().takeLast(4)}"
        val saved = awaitShown(root, card, "Registered card remove")
        assertTrue(saved.toString(), card in saved)

        tapText(root, "Registered card remove")
        awaitShown(root, "Text 7f120267")
        tapText(root, "Text 7f120267")
        val removed = awaitShown(root, "Registered card add")
        assertTrue(removed.toString(), "Registered card add" in removed && card !in removed)
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("DELETE /api/registeredCards/") })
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
