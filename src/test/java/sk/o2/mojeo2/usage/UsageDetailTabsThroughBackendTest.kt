package sk.o2.mojeo2.usage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.Backend

// The calls link opens the usage detail on the calls page; the messages and other-charges
// pages show the complex's SMS service, the usage over the allowances and the other charges.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UsageDetailTabsThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theCallsLinkShowsCallsAndTheTabsShowMessagesAndOtherCharges() {
        backend.makeSeededSubscriberPostpaid()
        backend.giveSubscriberCallsMessagesAndCharges()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/usage/calls"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        val calls = arrayOf("Volania 100", "1,20")
        var shown = awaitShown(root, *calls)
        // A pop-up of the dashboard below may come on top: the user closes it.
        while (router.backstack.last().controller is sk.o2.conductor.DialogController) {
            router.handleBack()
            shown = awaitShown(root, *calls)
        }
        assertTrue("${router.backstack.last().controller}", router.backstack.last().controller is UsageDetailController)
        // The call allowance's card and the price of the calls over it.
        assertTrue("$shown", shown.containsAll(calls.toList()))

        assertTrue(tapText(root, "Spr\u00e1vy"))
        shown = awaitShown(root, "SMS 50", "0,48")
        assertTrue("$shown", shown.containsAll(listOf("SMS 50", "0,48")))

        assertTrue(tapText(root, "In\u00e9"))
        shown = awaitShown(root, "3", "Premium SMS", "Donation")
        assertTrue("$shown", shown.containsAll(listOf("3", "Premium SMS", "Donation")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}

/**
 * Subscriber 1001's complex gets a call allowance (12 of 100 minutes used), an SMS one (4 of 50), a
 * usage summary charging 1.20 € for calls and 0.48 € for messages over them and 3 € of other
 * charges, listed as one described charge.
 */
private fun Backend.giveSubscriberCallsMessagesAndCharges() {
    giveSubscriberADataService("D5", utilizedGb = 2)
    val complex = state.section("complex")
    val subscriber = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
    val usage = subscriber["servicesAndUsage"]!!.jsonObject
    val data = usage["service"]!!.jsonArray[0].jsonObject
    fun allowance(id: String, name: String, type: String, unit: String, total: Int, used: Int): JsonObject {
        val fu = data["fuAllowanceUsage"]!!.jsonArray[0].jsonObject.mapValues { (k, v) -> if (k.endsWith("Unit")) JsonPrimitive(unit) else v }
        return JsonObject(data + mapOf("productId" to JsonPrimitive(id), "productName" to JsonPrimitive(name),
            "type" to JsonPrimitive(type), "fuAllowanceUsage" to JsonArray(listOf(JsonObject(fu + mapOf(
                "totalFU" to JsonPrimitive(total), "utilizedFU" to JsonPrimitive(used), "remainingFU" to JsonPrimitive(total - used)))))))
    }
    val summary = Json.parseToJsonElement(
        """{"priceAfterAppliedFU": 3.9, "priceAfterAppliedFUWithVAT": 4.68, "accummulatedCharges": [
          {"chargeUnit": "VoiceNonFree", "chargeUnitISO": null, "chargeQuantity": 12, "chargeValue": 1.0, "chargeValueWithVAT": 1.2},
          {"chargeUnit": "SMS_MMS_NonFree", "chargeUnitISO": null, "chargeQuantity": 4, "chargeValue": 0.4, "chargeValueWithVAT": 0.48},
          {"chargeUnit": "OTHER_CHARGES", "chargeUnitISO": null, "chargeQuantity": null, "chargeValue": 2.5, "chargeValueWithVAT": 3.0}]}""",
    )
    val otherCharges = Json.parseToJsonElement(
        """[{"categoryName": "Premium SMS", "categoryId": "PS", "chargeValue": 2.5, "chargeValueWithVAT": 3.0, "categoryDescription": "Donation"}]""",
    )
    val services = JsonArray(listOf(data, allowance("V100", "Volania 100", "MIN_POST", "MIN", 100, 12), allowance("S50", "SMS 50", "SMS_POST", "SMS", 50, 4)))
    val servicesAndUsage = JsonObject(usage + mapOf("service" to services, "usageSummary" to summary, "accumulatedOtherCharges" to otherCharges))
    state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(
        complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to servicesAndUsage))),
    )))
}
