package sk.o2.mojeo2.businessmessages

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapDescribed
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// A business message pushed to the app is stored and shown as a notification, whose
// link (deeplink/business_message/<id>) opens the message over the inbox; the inbox's settings
// switch the messages from push to SMS.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BusinessMessageFromPushThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPushedMessageIsNotifiedAndItsNotificationOpensIt() {
        signInBackendUser()
        setForeground(true)
        val payload = """{"type":"BusinessMessage","subscriberId":1001,"subscriberType":"prepaid","category":"EINVOICE",""" +
            """"createdAt":"2026-12-16T10:00:00+01:00","title":"Your December invoice","body":"It is 12.30 EUR, due on 2 January."}"""
        receivePush("bm-1", payload)

        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Your December invoice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val link = shadowOf(notification.contentIntent).savedIntent
        assertTrue(link.dataString, link.dataString!!.contains("deeplink/business_message/"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var shown = awaitShown(activity.window.decorView, "Your December invoice", "It is 12.30 EUR, due on 2 January.", "Invoice")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your December invoice", "It is 12.30 EUR, due on 2 January.", "Invoice")))
        // The inbox under it labels the message with the same category.
        @Suppress("DEPRECATION") activity.onBackPressed()
        shown = awaitShown(activity.window.decorView, "Messages", "Invoice")
        assertTrue(shown.toString(), shown.containsAll(listOf("Messages", "Your December invoice", "Invoice")))
    }

    @Test
    fun theInboxSettingsSwitchTheMessagesToSms() {
        // The customer gets business messages by push (the seeded "PUSH notification" approval).
        val subscribers = backend.state.section("complex")["subscribers"]!!.jsonObject
        val complex = JsonObject(subscribers["1001"]!!.jsonObject + buildJsonObject { put("approvals", backend.state.section("approvals")) })
        backend.state.merge("complex", buildJsonObject { put("subscribers", JsonObject(subscribers + ("1001" to complex))) })
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/business_message"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Messages")
        tapDescribed(root, "Settings")
        var shown = awaitShown(root, "How do you want to receive messages?", "By SMS")
        assertTrue(shown.toString(), shown.containsAll(listOf("How do you want to receive messages?", "By push notification", "By SMS")))

        tapText(root, "By SMS") // by SMS
        awaitShown(root, "Receive messages by SMS?")
        tapText(root, "Activate") // confirmed
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.calls.none { it.startsWith("POST /api/approvals/1.0.0") } && System.currentTimeMillis() < deadline) {
            awaitShown(root)
            Thread.sleep(20)
        }
        shown = awaitShown(root)
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("POST /api/approvals/1.0.0") })
        val push = (backend.state.section("approvals")["approval"] as JsonArray).map { it.jsonObject }
            .single { it["name"]?.jsonPrimitive?.content == "PUSH notification" }
        assertEquals(false, push["approved"]?.jsonPrimitive?.boolean)
        assertTrue(shown.toString(), "How do you want to receive messages?" in shown)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
