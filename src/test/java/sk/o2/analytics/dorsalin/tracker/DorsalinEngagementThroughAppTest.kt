// With the marketing consent given, an app analytics event reaches the Dorsalin SDK through the
// app's DorsalinAnalyticsTracker (customer identified by the install id), and a Dorsalin push
// delivered to the app's FcmService is handed to the SDK, which shows it as a notification; events
// tracked while the consent is missing are discarded, never sent once it is given.
package sk.o2.analytics.dorsalin.tracker

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graphs
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentSenderImpl
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.di.AppGraph
import sk.o2.push.fcm.FcmService

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DorsalinEngagementThroughAppTest {

    @After
    fun stopApp() {
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun withMarketingConsentEventsReachDorsalinAndItsPushesAreShown() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = Graphs.requireGraph<AppGraph>()
        giveMarketingConsent(graph)
        graph.scopedInstances.filterIsInstance<Analytics>().single()
            .trackEvent("esim_installed") { putString("step", "download") }

        val deadline = System.currentTimeMillis() + 10_000
        var event = Dorsalin.trackedEvents.lastOrNull { it.eventType == "esim_installed" }
        while (event == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            event = Dorsalin.trackedEvents.lastOrNull { it.eventType == "esim_installed" }
        }
        assertNotNull(event)
        assertEquals("download", event!!.properties["step"])
        assertEquals("Android", event.properties["os"])
        val installId = event.properties["install_id"] as String
        assertTrue(installId.isNotBlank())
        assertEquals(installId, Dorsalin.customerIds?.get("install_id"))

        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("dorsalin-1")
                .addData("source", "dorsalin").addData("title", "Nová ponuka").addData("message", "Dáta navyše")
                .build(),
        )
        val titles = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }
        assertTrue("$titles", "Nová ponuka" in titles)
    }

    @Test
    fun eventsTrackedWithoutTheMarketingConsentAreNeverSentLater() {
        val graph = Graphs.requireGraph<AppGraph>()
        val analytics = graph.scopedInstances.filterIsInstance<Analytics>().single()
        analytics.trackEvent("tracked_while_opted_out")
        // Let the tracker read the (missing) consent and discard what it holds.
        val settle = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        giveMarketingConsent(graph)
        analytics.trackEvent("tracked_after_consent")

        val deadline = System.currentTimeMillis() + 10_000
        while (Dorsalin.trackedEvents.none { it.eventType == "tracked_after_consent" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val sent = Dorsalin.trackedEvents.map { it.eventType }
        assertTrue("$sent", "tracked_after_consent" in sent)
        assertTrue("$sent", "tracked_while_opted_out" !in sent)
    }

    /**
     * Gives the consent as the consent screens store it, and waits until the tracker has taken it
     * up (it identifies the customer to the SDK when it does).
     */
    private fun giveMarketingConsent(graph: AppGraph) {
        val identifiedBefore = Dorsalin.customerIds
        graph.scopedInstances.filterIsInstance<ConsentSenderImpl>().single().changeConsentsLocally(
            ConsentChangeRequest(setOf(ConsentChangeRequest.Change(Consent.Type.MARKETING_TRACKING, true, "Marketing")), 1L),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (Dorsalin.customerIds === identifiedBefore && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(Dorsalin.customerIds !== identifiedBefore)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
