package sk.o2.mojeo2.usage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// A3, C3: the usage deep link opens the usage detail over the dashboard, showing the data service
// and its usage from the subscriber complex.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UsageDetailDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDataUsageLinkShowsTheComplexsDataService() {
        giveSubscriberADataService()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/usage/data"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val closed = mutableListOf<Any>()
        var shown = awaitShown(activity.window.decorView, "Data 5 GB", "2 GB", "5 GB")
        // A pop-up of the dashboard below may come on top: the user closes it.
        while (router.backstack.last().controller is sk.o2.conductor.DialogController) {
            closed += router.backstack.last().controller
            router.handleBack()
            shown = awaitShown(activity.window.decorView, "Data 5 GB", "2 GB", "5 GB")
        }
        val top = router.backstack.last().controller
        assertTrue("$top", top is UsageDetailController)
        // The service's card: its name, the data used and the allowance.
        assertTrue("$shown closed $closed", shown.containsAll(listOf("Data 5 GB", "2 GB", "5 GB")))
    }

    /** Subscriber 1001's complex gets a tariff data service: 2 GB of 5 GB used (every amount with its unit). */
    private fun giveSubscriberADataService() {
        val service = Json.parseToJsonElement(
            """{"productId": "D5", "productName": "Data 5 GB", "serviceGroup": "I", "isMultiInstance": false,
              "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "A", "activateOn": null,
              "listPriority": 1, "instanceId": null, "priceWithVAT": null, "listPriceWithVAT": null,
              "originalPriceWithVAT": null, "changeFeeValidityCycles": null, "changeFeeEndDate": null, "period": "M",
              "allowedActions": null, "allowResetAfter": null, "resetPrice": null, "resetType": null,
              "resetFUSize": null, "resetFUSizeUnit": "MB", "resetProductIdOverride": null,
              "fuAllowanceUsage": [{"type": "DATA", "totalFU": 5, "totalFUUnit": "GB", "utilizedFU": 2,
                "utilizedFUUnit": "GB", "remainingFU": 3, "remainingFUUnit": "GB", "rolledOverFUUnit": "GB",
                "initialRolledoverFUUnit": "GB", "totalEUFUUnit": "GB", "utilizedEUFUUnit": "GB",
                "remainingEUFUUnit": "GB", "totalBonusFUUnit": "GB", "remainingBonusFUUnit": "GB"}],
              "recurringCharge": null, "parameters": null, "serviceTerms": null, "validTo": null, "daysLeft": null,
              "activationUrl": null, "extraCredits": null, "productOptions": null, "eligibleCredit": null,
              "activationCode": null, "priceLevels": null, "protectionPeriodEndDate": null, "proratedPrice": null,
              "aggregatedServices": null}""",
        )
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val subscriber = subscribers["1001"]!!.jsonObject
        val servicesAndUsage = JsonObject(subscriber["servicesAndUsage"]!!.jsonObject + ("service" to kotlinx.serialization.json.JsonArray(listOf(service))))
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to servicesAndUsage))))),
        )
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
