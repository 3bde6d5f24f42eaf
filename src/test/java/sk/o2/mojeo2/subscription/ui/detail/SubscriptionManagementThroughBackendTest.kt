package sk.o2.mojeo2.subscription.ui.detail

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
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapDescribed
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// From the subscriptions list the detail opens; its price level is changed and the
// subscription deactivated, each through its confirmation, as service changes the backend keeps;
// its price levels FAQ opens from the info icon.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SubscriptionManagementThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theIncludedLevelIsChosenThroughItsConfirmation() {
        val root = openDetailFromList()
        tapText(root, "Included in your tariff")
        awaitShown(root, "Upgrade Streamio?", "Upgrade")
        tapText(root, "Upgrade")
        waitFor { streamio()?.get("parameters")?.jsonObject?.get("priceLevel") == JsonPrimitive("INCLUDED") }
        assertEquals(JsonPrimitive("INCLUDED"), streamio()?.get("parameters")?.jsonObject?.get("priceLevel"))
        val shown = awaitShown(root, "Processing…")
        assertTrue(shown.toString(), "Processing…" in shown)
    }

    @Test
    fun theSubscriptionIsDeactivatedThroughItsConfirmation() {
        val root = openDetailFromList()
        tapText(root, "Cancel subscription")
        awaitShown(root, "Deactivate Streamio?", "Deactivate")
        tapText(root, "Deactivate")
        waitFor { streamio() == null }
        assertEquals(null, streamio())
        val shown = awaitShown(root, "Processing")
        assertTrue(shown.toString(), "Processing" in shown)
    }

    @Test
    fun thePriceLevelsFaqExplainsEachAnswerOnce() {
        val root = openDetailFromList()
        tapDescribed(root, "Pricing info")
        val explanation = "Your level is the one marked as active in the list of price levels."
        val shown = awaitShown(root, "Which level do I have?", explanation)
        assertTrue(shown.toString(), explanation in shown)
        assertEquals(shown.toString(), 1, shown.count { it == "It depends on your tariff." })
    }

    private fun openDetailFromList(): android.view.View {
        makeSubscriberPostpaidWithSubscription()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/subscriptions"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "Streamio")
        tapText(root, "Streamio")
        val texts = listOf("From 0 € / month", "4,99 € / month", "Included in your tariff", "Activate subscription", "Cancel subscription")
        val shown = awaitShown(root, *texts.toTypedArray())
        val stack = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null).backstack
        assertTrue("${stack.map { it.controller }}", stack.last().controller is SubscriptionDetailController)
        assertTrue(shown.toString(), shown.containsAll(texts))
        assertEquals(null, streamio()?.get("parameters")?.jsonObject?.get("priceLevel"))
        return root
    }

    /** The backend's active Streamio service instance, or null when there is none. */
    private fun streamio(): JsonObject? = backend.state.section("featuresB")["activeServices"]?.jsonArray
        ?.map { it.jsonObject }?.firstOrNull { it["productId"] == JsonPrimitive("STREAMIO_1") }

    /**
     * Subscriber 1001 as a postpaid one with an active content subscription (service group "E") on
     * its paid level, with the included level open to it; the backend lists it as an active service.
     */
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
            put("allowedActions", JsonArray(listOf(JsonPrimitive("modify"), JsonPrimitive("deactivate"))))
            put("priceLevels", JsonArray(listOf(
                buildJsonObject { put("priceList", "PAID"); put("priceWithVAT", 4.99); put("isEnabled", true); put("isActive", true) },
                buildJsonObject { put("priceList", "INCLUDED"); put("priceWithVAT", 0.0); put("isEnabled", true); put("isActive", false) },
            )))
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
        val features = backend.state.section("featuresB")
        val catalogue = features["serviceCatalogue"]!!.jsonObject
        backend.state["featuresB"] = JsonObject(features + mapOf(
            "serviceCatalogue" to JsonObject(catalogue + ("STREAMIO_1" to buildJsonObject { put("productName", "Streamio"); put("serviceGroup", "E") })),
            "activeServices" to JsonArray(listOf(buildJsonObject { put("productId", "STREAMIO_1"); put("instanceId", 501) })),
        ))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
