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
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText as tapTextInWindows
import sk.o2.mojeo2.payment.windows
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit

// The More tab's call list narrows the backend's events to calls by its chip and opens a call's detail;
// another period picked in its calendar loads that period's events.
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

    @Test
    fun anotherPeriodPickedInTheCalendarShowsThatPeriodsEvents() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val zone = ZoneId.of("Europe/Bratislava")
        // Three weeks back: before the list's default two weeks, inside the three months the picker offers.
        val day = LocalDate.now(zone).minusDays(20)
        seedCallAndSmsOfThisWeek(dataUsedAt = day.atTime(12, 0).atZone(zone).toOffsetDateTime())
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        awaitShown(root, "Call and data history")
        assertTrue(tapText(root, "Call and data history"))
        var shown = awaitShown(root, "SMS | Outgoing")
        assertTrue(shown.toString(), "SMS | Outgoing" in shown && "50 MB | Slovakia" !in shown)

        // The period button ("start - end") opens the picker; the day is tapped twice, as start and end.
        tapTextInWindows(root) { " - " in it }
        awaitShownInWindows(root, "Confirm")
        repeat(2) { tapDay(root, day) }
        tapTextInWindows(root, "Confirm")
        waitFor { "SMS | Outgoing" !in awaitShown(root, "50 MB | Slovakia") }
        shown = awaitShown(root, "50 MB | Slovakia")
        assertTrue(shown.toString(), "50 MB | Slovakia" in shown && "SMS | Outgoing" !in shown && "00:02:05 | Outgoing" !in shown)
    }

    /** Scrolls the picker's calendar (one row a month, from three months back) to [day]'s month and taps the day. */
    private fun tapDay(root: android.view.View, day: LocalDate) {
        val calendar = windows(root).flatMap { semanticsNodes(it) }.last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        calendar.config[SemanticsActions.ScrollToIndex].action!!(ChronoUnit.MONTHS.between(YearMonth.now().minusMonths(3), YearMonth.from(day)).toInt())
        awaitShownInWindows(root, "Confirm")
        windows(root).flatMap { semanticsNodes(it) }.single {
            day.toString() in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
                it.config.getOrNull(SemanticsProperties.Disabled) == null
        }.config[SemanticsActions.OnClick].action!!()
        awaitShownInWindows(root, "Confirm")
    }

    /**
     * The seeded call is dated two days ago and the SMS yesterday, inside the list's default period, the data
     * use at [dataUsedAt] if given; the user may read them (strict).
     */
    private fun seedCallAndSmsOfThisWeek(dataUsedAt: OffsetDateTime? = null) {
        val section = backend.state.section("subscriberMain")
        val events = section["ratedEvents"]!!.jsonArray.map { event ->
            val fields = event.jsonObject
            val now = OffsetDateTime.now().withNano(0)
            val time = when (fields["eventId"]!!.jsonPrimitive.content) { "1001" -> now.minusDays(2); "1002" -> now.minusDays(1); "1003" -> dataUsedAt; else -> null }
            if (time == null) fields else JsonObject(fields + ("eventTime" to JsonPrimitive(time.toString())))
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
