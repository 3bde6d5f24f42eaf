// C30: the year-in-review deep link, inside the configured window, shows the subscriber's year
// review pages from the backend.
package sk.o2.mojeo2.wrapped

import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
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
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.startBackendForApp
import sk.o2.mojeo2.stopApp
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class YearReviewDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theYearReviewLinkShowsTheSubscribersReview() {
        backend.state.merge("config", Json.parseToJsonElement("""{
            "API.mo2.yearReview.lowerDateValidityInterval": "2024-01-01T00:00:00Z",
            "API.mo2.yearReview.upperDateValidityInterval": "2099-12-31T23:59:59Z"
        }""").jsonObject)
        backend.state.merge("featuresB", Json.parseToJsonElement("""{"yearReviews": {"1001": {"pages": [
            {"id": 1, "backgroundUrl": null, "title": "Your year with us", "shareButtonTitle": "Share",
             "sections": [{"title": "Calls", "text": "You called 120 hours", "caption": "More than last year", "align": "START"}]}
        ]}}}""").jsonObject)
        signInBackendUser()
        setForeground(true)
        // The operator's configuration (the review's window) is synced before the link is opened.
        val deadline = System.currentTimeMillis() + 20_000
        while (backend.calls.none { "api/configuration" in it } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/year-review"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val shown = awaitShown(root, "Calls", "You called 120 hours", "More than last year")
        assertTrue("$shown ${backend.calls}", shown.containsAll(listOf("Calls", "You called 120 hours", "More than last year")))
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("GET /api/yearReview/") })
    }

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // A free port of this run's own, as other runs on the machine may hold the configured one.
            System.setProperty(sk.o2.mojeo2.EnvironmentConfigImpl.BACKEND_URL_PROPERTY, "http://localhost:${java.net.ServerSocket(0).use { it.localPort }}/")
            backend = startBackendForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
