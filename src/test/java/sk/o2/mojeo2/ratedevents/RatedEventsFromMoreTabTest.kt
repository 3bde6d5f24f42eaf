package sk.o2.mojeo2.ratedevents

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.ratedevents.detail.EventDetailsController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.mojeo2.payment.awaitShown as awaitShownInWindows

// C5: the More tab's call list narrows the backend's events to calls by its chip and opens a call's detail.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h2000dp")
class RatedEventsFromMoreTabTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCallsChipLeavesTheCallsAndACallOpensItsDetail() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        seedCallAndSmsOfThisWeek()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        // The More tab's history item (the general, non-kid-SIM list).
        awaitShown(root, "Call and data history")
        assertTrue(tapText(root, "Call and data history"))
        var shown = awaitShown(root, "SMS | Outgoing", "00:02:05 | Outgoing")
        assertTrue(shown.toString(), shown.containsAll(listOf("SMS | Outgoing", "00:02:05 | Outgoing")))
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("GET /api/ratedEvents/1.0.0") })

        assertTrue(tapText(root, "Calls"))
        waitFor { "SMS | Outgoing" !in awaitShown(root, "00:02:05 | Outgoing") }
        shown = awaitShown(root, "00:02:05 | Outgoing")
        assertTrue(shown.toString(), "00:02:05 | Outgoing" in shown && "SMS | Outgoing" !in shown && "50 MB | Slovakia" !in shown)

        assertTrue(tapText(root, "00:02:05 | Outgoing"))
        // The detail is a bottom sheet: a dialog window of its own.
        shown = awaitShownInWindows(root, "Duration", "00:02:05")
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is EventDetailsController)
        assertTrue(shown.toString(), shown.containsAll(listOf("Duration", "00:02:05")))
    }

    /** The seeded call is dated two days ago and the SMS yesterday, inside the list's default period; the user may read them (strict). */
    private fun seedCallAndSmsOfThisWeek() {
        val section = backend.state.section("subscriberMain")
        val events = section["ratedEvents"]!!.jsonArray.map { event ->
            val fields = event.jsonObject
            val daysAgo = when (fields["eventId"]!!.jsonPrimitive.content) { "1001" -> 2L; "1002" -> 1L; else -> null }
            if (daysAgo == null) fields
            else JsonObject(fields + ("eventTime" to JsonPrimitive(java.time.OffsetDateTime.now().minusDays(daysAgo).withNano(0).toString())))
        }
        backend.state["subscriberMain"] = JsonObject(section + ("ratedEvents" to JsonArray(events)))
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map { it.jsonObject }.map { fields ->
            if (fields["subscriberId"]!!.jsonPrimitive.content == "1001") {
                JsonObject(fields + ("permissions" to JsonArray(listOf(JsonPrimitive("OWNER"), JsonPrimitive("SUBSCRIBER_STRICT")))))
            } else fields
        }
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers)))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
