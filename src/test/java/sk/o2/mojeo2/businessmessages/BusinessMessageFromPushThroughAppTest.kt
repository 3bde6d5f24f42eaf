package sk.o2.mojeo2.businessmessages

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import sk.o2.push.fcm.FcmService
import stubs.backend.Backend

// C22 (A6): a business message pushed to the app is stored and shown as a notification, whose
// link (deeplink/business_message/<id>) opens the message over the inbox.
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
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("bm-1").addData("payload", payload).build(),
        )

        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Your December invoice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val link = shadowOf(notification.contentIntent).savedIntent
        assertTrue(link.dataString, link.dataString!!.contains("deeplink/business_message/"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val shown = awaitShown(activity.window.decorView, "Your December invoice", "It is 12.30 EUR, due on 2 January.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your December invoice", "It is 12.30 EUR, due on 2 January.")))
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
