package sk.o2.mojeo2.subscription.ui.list

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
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
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The subscriptions deep link lists the postpaid subscriber's content subscriptions from the
// complex's services of group "E".
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SubscriptionsDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theLinkListsTheActiveSubscription() {
        makeSubscriberPostpaidWithSubscription()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/subscriptions"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitShown(activity.window.decorView, "Streamio")
        val stack = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null).backstack
        assertTrue("${stack.map { it.controller }}", stack.last().controller is SubscriptionsListController)
        assertTrue(shown.toString(), "Streamio" in shown)
    }

    /** Subscriber 1001 as a postpaid one, with an active content subscription (service group "E"). */
    private fun makeSubscriberPostpaidWithSubscription() {
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val entry = subscribers["1001"]!!.jsonObject
        val tariff = JsonObject(entry["subscriber"]!!.jsonObject["tariffs"]!!.jsonArray[0].jsonObject + ("tariffTypeEnum" to JsonPrimitive("POSTPAID")))
        val subscriber = JsonObject(
            entry["subscriber"]!!.jsonObject + mapOf(
                "subscriberType" to JsonPrimitive("postpaid"),
                "tariffs" to JsonArray(listOf(tariff)),
                "BACuRefNo" to JsonPrimitive(7001),
                "BAName" to JsonPrimitive("Hlavna 1, Bratislava"),
                "startOfBC" to JsonPrimitive("2026-12-01"),
                "endOfBC" to JsonPrimitive("2026-12-31"),
                "daysTillEndOfBC" to JsonPrimitive(15),
                "isChangedTariffInCurrentBc" to JsonPrimitive(false),
            ),
        )
        val service = buildJsonObject {
            listOf(
                "isMultiInstance", "type", "optionId", "optionValue", "activateOn", "listPriceWithVAT", "originalPriceWithVAT",
                "changeFeeValidityCycles", "changeFeeEndDate", "period", "allowResetAfter", "resetPrice", "resetType", "resetFUSize",
                "resetFUSizeUnit", "resetProductIdOverride", "fuAllowanceUsage", "recurringCharge", "parameters", "serviceTerms",
                "validTo", "daysLeft", "activationUrl", "extraCredits", "productOptions", "eligibleCredit", "activationCode",
                "protectionPeriodEndDate", "proratedPrice", "aggregatedServices",
            ).forEach { put(it, JsonNull) }
            put("productId", "STREAMIO_1")
            put("productName", "Streamio")
            put("serviceGroup", "E")
            put("status", "A")
            put("listPriority", 1)
            put("instanceId", 501)
            put("priceWithVAT", 4.99)
            put("allowedActions", JsonArray(listOf(JsonPrimitive("deactivate"))))
            put("priceLevels", JsonArray(listOf(buildJsonObject {
                put("priceList", "PAID"); put("priceWithVAT", 4.99); put("isEnabled", true); put("isActive", true)
            })))
        }
        val servicesAndUsage = JsonObject(entry["servicesAndUsage"]!!.jsonObject + ("service" to JsonArray(listOf(service))))
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(entry + mapOf("subscriber" to subscriber, "servicesAndUsage" to servicesAndUsage))))),
        )
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val partySubscribers = user["subscribers"]!!.jsonArray.map { it.jsonObject }.map { fields ->
            if ((fields["subscriberId"] as JsonPrimitive).content == "1001") JsonObject(fields + ("subscriberType" to JsonPrimitive("postpaid"))) else fields
        }
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(partySubscribers)))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
