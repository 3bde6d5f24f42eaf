package sk.o2.mojeo2.smartid

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberOverflowState

// A subscriber owner without customer rights steps up with Smart-ID before switching
// subscribers: the header's switch opens the sign-in page, and its callback (a user exists) signs in
// again on SmartIdController; the strong session's rights let the other number be selected and a
// contract document be downloaded there.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SmartIdStepUpFromMainHeaderTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHeaderSwitchStepsUpWithSmartId() {
        giveCustomerMoreSubscribers()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = activityController.get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val main = router.backstack.first().controller as MainController
        awaitTexts(activity.window.decorView, "Fer")
        val overflow = main.viewModel.state.value.header?.overflowState
        assertEquals("$overflow", SubscriberOverflowState.ShowOverflow(Permission.NEEDS_ELEVATION), overflow)

        // The header's click handler opens the sign-in page in a browser tab.
        main.viewModel.subscriberSelectClick()
        val page = awaitStartedActivity(activity).data!!.toString()
        assertTrue(page, "/oauth2/authorize" in page && "smart_id" in page)
        val callback = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }

        // The page returns to the app, which still has its user.
        activityController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.calls.count { it == "POST /oauth2/token" } < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // SmartIdController exchanged the callback's code for the stepped-up tokens.
        assertEquals("${backend.calls}", 2, backend.calls.count { it == "POST /oauth2/token" })

        // With the strong session's rights the selection opens by itself, with no second tap: the other number is picked.
        val root = activity.window.decorView
        awaitShown(root, "0900\u00A0654\u00A0321")
        tapText(root) { it.contains("0900\u00A0654\u00A0321") }
        waitFor { (router.backstack.first().controller as? MainController)?.viewModel?.state?.value?.header?.msisdn?.value == "900654321" }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.first().controller !== main)

        // On that number a contract document may be downloaded: no second sign-in page, the download starts.
        activityController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/documents")))
        awaitShown(root, "Contract")
        tapText(root, "Contract")
        awaitShown(root, "Show document")
        tapText(root, "Show document")
        waitFor { "GET /api/dmsDocumentDownload/1.0.0" in backend.calls }
        assertTrue("${backend.calls}", "GET /api/dmsDocumentDownload/1.0.0" in backend.calls)
    }

    /** The complex says the customer has more subscribers; the seed's user only owns subscriber 1001. */
    private fun giveCustomerMoreSubscribers() {
        val complex = backend.state.section("complex")
        val complexSubscribers = complex["subscribers"]!!.jsonObject
        val complex1001 = complexSubscribers["1001"]!!.jsonObject
        val subscriber = JsonObject(complex1001["subscriber"]!!.jsonObject + ("hasMoreSubscribers" to JsonPrimitive("Yes")))
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(complexSubscribers + ("1001" to JsonObject(complex1001 + ("subscriber" to subscriber))))),
        )
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
