// Inside the configured window, the year-in-review deep link and the More tab's item show the
// subscriber's year review pages from the backend.
package sk.o2.mojeo2.wrapped

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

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
        val root = startInsideTheWindow(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/year-review")))
        val shown = awaitShown(root, "Calls", "You called 120 hours", "More than last year")
        assertTrue("$shown ${backend.calls}", shown.containsAll(listOf("Calls", "You called 120 hours", "More than last year")))
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("GET /api/yearReview/") })
    }

    @Test
    fun theMoreTabOffersTheYearReviewInsideItsWindow() {
        backend.approveAllApprovals()
        val root = startInsideTheWindow(null)
        awaitShown(root, "More")
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        val more = awaitShown(root, "Year in review")
        assertTrue(more.toString(), tapText(root, "Year in review"))
        val shown = awaitShown(root, "You called 120 hours")
        assertTrue(shown.toString(), "You called 120 hours" in shown)
    }

    /** Signs in with the review's window open and a review at the backend; starts the app. */
    private fun startInsideTheWindow(intent: Intent?): View {
        backend.state.merge("config", Json.parseToJsonElement("""{
            "API.mo2.yearReview.lowerDateValidityInterval": "2024-01-01T00:00:00Z",
            "API.mo2.yearReview.upperDateValidityInterval": "2099-12-31T23:59:59Z"
        }""").jsonObject)
        backend.state.merge("featuresB", Json.parseToJsonElement("""{"yearReviews": {"1001": {"pages": [
            {"id": 1, "backgroundUrl": null, "title": "Your year with us", "shareButtonTitle": "Share",
             "sections": [{"title": "Calls", "text": "You called 120 hours", "caption": "More than last year", "align": "START"}]}
        ]}}}""").jsonObject)
        val configSyncs = backend.calls.count { "api/configuration" in it }
        signInBackendUser()
        setForeground(true)
        // The operator's configuration (the review's window) is synced before the link is opened.
        val deadline = System.currentTimeMillis() + 20_000
        while (backend.calls.count { "api/configuration" in it } == configSyncs && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // ... and stored.
        repeat(25) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
