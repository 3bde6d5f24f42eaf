package sk.o2.mojeo2.main

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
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
import sk.o2.mojeo2.ratedevents.RatedEventsController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The calls-list deep link shows the backend's rated events.
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the list shows every event of the period.
@Config(application = App::class, qualifiers = "h2000dp")
class CallsListDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    private fun open(link: String, vararg texts: String): Pair<Controller, List<String>> {
        // The user has let the app read contacts (the events name them).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        // As in a running app, the contacts are read before the link opens the list.
        val contacts = sk.o2.base.di.Graphs.requireGraph<sk.o2.mojeo2.di.AppGraph>().scopedSet().filterIsInstance<sk.o2.contacts.ContactsManager>().single()
        val deadline = System.currentTimeMillis() + 10_000
        while (contacts.state.value !is sk.o2.contacts.ContactsManager.State.HasPermission && System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/$link"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitShown(activity.window.decorView, *texts)
        println("SHOWN $link: $shown")
        println("CALLS $link: ${backend.calls}")
        println("STACK $link: ${Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container)!!, null).backstack.map { it.controller }}")
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        return Conductor.attachRouter(activity, container, null).backstack.last().controller to shown
    }

    @Test
    fun theCallsListShowsTheRatedEvents() {
        // The events (and the contacts they name) are read with a strict subscriber permission.
        givePartySubscriberPermissions("OWNER", "SUBSCRIBER_STRICT")
        smsYesterday()
        val (top, shown) = open("other/calls-list", "0911\u00A0222\u00A0333", "SMS | Outgoing")
        assertTrue("$top", top is RatedEventsController)
        assertTrue(shown.toString(), shown.containsAll(listOf("0911\u00A0222\u00A0333", "SMS | Outgoing")))
    }

    /** The seeded SMS to 0911 222 333 is dated yesterday, inside the list's period (the last 14 days up to now). */
    private fun smsYesterday() {
        val section = backend.state.section("subscriberMain")
        val yesterday = java.time.OffsetDateTime.now().minusDays(1).withNano(0).toString()
        val events = section["ratedEvents"]!!.jsonArray.map { event ->
            val fields = event.jsonObject
            if (fields["bNumber"]?.jsonPrimitive?.content == "0911222333") JsonObject(fields + ("eventTime" to JsonPrimitive(yesterday))) else fields
        }
        backend.state["subscriberMain"] = JsonObject(section + ("ratedEvents" to JsonArray(events)))
    }

    private fun givePartySubscriberPermissions(vararg permissions: String) {
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map { subscriber ->
            val fields = subscriber.jsonObject
            if (fields["subscriberId"]!!.jsonPrimitive.content == "1001") {
                JsonObject(fields + ("permissions" to JsonArray(permissions.map(::JsonPrimitive))))
            } else fields
        }
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers)))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
