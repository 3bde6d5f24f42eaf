package sk.o2.mojeo2.tariffchange.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The tariff-change deep link offers the tariffs the complex lists as available ("D",
// activation "changeTariff"), named from the product catalogue; a picked tariff whose change has an
// impact goes through the retention screen and the confirmation to the backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h2000dp")
class TariffChangeDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theLinkOffersTheAvailableTariffs() {
        makeSubscriberPostpaidOnGoM()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/tariff-change"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitShown(activity.window.decorView, "GO L", "GO S")
        val stack = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null).backstack
        assertTrue("${stack.map { it.controller }}", stack.last().controller is TariffChangeController)
        assertTrue(shown.toString(), shown.containsAll(listOf("GO L", "GO S")))
    }

    // GO S's impact (its user group) opens the retention screen first; going on from there confirms the change.
    // The backend's push for the change's request (its X-Unique-Id) then refreshes the subscriber, which ends
    // the change in flight: the tariff screen's button goes from "Sending…" back to "Confirm".
    @Test
    fun aPickedTariffIsChangedThroughRetentionAndConfirmationAndItsPushEndsTheChange() {
        makeSubscriberPostpaidOnGoM()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/tariff-change"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        awaitShown(root, "GO L", "GO S")
        tapText(root, "GO S")
        tapText(root, "Confirm")
        awaitShown(root, "Keep my tariff", "Pokračovať")
        tapText(root, "Pokračovať")
        awaitShown(root, "Change to GO S?")
        tapText(root, "Change tariff")
        val done = awaitShown(root, "Done", "Sending…")
        assertTrue(done.toString() + backend.calls, "Done" in done && "Sending…" in done)
        val subscriberMain = backend.state.section("subscriberMain")
        assertEquals(JsonPrimitive("T-GO-S"), subscriberMain["currentTariffId"])
        // The other test's subscriber is on GO M again.
        backend.state["subscriberMain"] = JsonObject(subscriberMain + ("currentTariffId" to JsonPrimitive("T-GO-M")))

        val requestId = subscriberMain["tariffChanges"]!!.jsonArray.last().jsonObject["requestId"]!!.jsonPrimitive.content
        receivePush("push-1", """{"type":"RequestStatusChangedMessage","correlationId":"$requestId","requestedAction":"REFRESH"}""")
        val after = awaitShown(root, "Confirm")
        assertTrue(after.toString() + backend.calls, "Confirm" in after && "Sending…" !in after)
    }

    /** Subscriber 1001 as a postpaid one on GO M, which may change to GO L or GO S. */
    private fun makeSubscriberPostpaidOnGoM() {
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val entry = subscribers["1001"]!!.jsonObject
        val current = entry["subscriber"]!!.jsonObject["tariffs"]!!.jsonArray[0].jsonObject
        fun tariff(id: String, name: String, status: String, activation: String?) = JsonObject(
            current + mapOf(
                "tariffId" to JsonPrimitive(id), "tariffName" to JsonPrimitive(name), "status" to JsonPrimitive(status),
                "tariffTypeEnum" to JsonPrimitive("POSTPAID"), "activationType" to JsonPrimitive(activation),
            ),
        )
        val subscriber = JsonObject(
            entry["subscriber"]!!.jsonObject + mapOf(
                "subscriberType" to JsonPrimitive("postpaid"),
                "tariffs" to JsonArray(listOf(
                    tariff("T-GO-M", "GO M", "A", null),
                    tariff("T-GO-L", "GO L", "D", "changeTariff"),
                    tariff("T-GO-S", "GO S", "D", "changeTariff"),
                )),
                "BACuRefNo" to JsonPrimitive(7001),
                "BAName" to JsonPrimitive("Hlavna 1, Bratislava"),
                "startOfBC" to JsonPrimitive("2026-12-01"),
                "endOfBC" to JsonPrimitive("2026-12-31"),
                "daysTillEndOfBC" to JsonPrimitive(15),
                "isChangedTariffInCurrentBc" to JsonPrimitive(false),
            ),
        )
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(entry + ("subscriber" to subscriber))))),
        )
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val partySubscribers = user["subscribers"]!!.jsonArray.map { it.jsonObject }.map { fields ->
            if ((fields["subscriberId"] as JsonPrimitive).content == "1001") {
                JsonObject(fields + mapOf("subscriberType" to JsonPrimitive("postpaid"), "tariffId" to JsonPrimitive("T-GO-M")))
            } else fields
        }
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(partySubscribers)))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
