package sk.o2.mojeo2.subscriberselection

import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.Json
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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import sk.o2.subscriber.SubscriberOverflowState

// A customer with more subscribers gets the subscriber switch in the main header; it opens the
// selection listing the account's numbers, and picking the other number switches the app to it;
// its services tab then lists that number's packages, and one activated there lands on that number;
// its rewards tab lists only that number's own rewards.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SubscriberSelectionFromMainHeaderTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun pickingTheOtherSubscriberSwitchesHeaderAndDashboardToIt() {
        giveCustomerMoreSubscribers()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val main = router.backstack.first().controller as MainController
        awaitTexts(activity.window.decorView, "Fer")
        assertTrue("${main.viewModel.state.value.header}", main.viewModel.state.value.header?.overflowState is SubscriberOverflowState.ShowOverflow)
        // The header's click handler opens the selection, a bottom sheet in a dialog window of its own.
        main.viewModel.subscriberSelectClick()
        awaitShown(activity.window.decorView, "0900\u00A0654\u00A0321")
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.any { it.controller is SubscriberSelectionController })
        tapText(activity.window.decorView) { it.contains("0900\u00A0654\u00A0321") }
        // The loader selects subscriber 1002 (its complex asked with its id) and restarts the main screen.
        val shown = awaitShown(activity.window.decorView, "3,20 €")
        assertTrue(shown.toString(), "3,20 €" in shown)
        val switched = router.backstack.single().controller as MainController
        assertTrue("${switched.viewModel.state.value.header}", switched !== main && switched.viewModel.state.value.header?.msisdn?.value == "900654321")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_services
        awaitShown(activity.window.decorView, "Data 5 GB")
        tapText(activity.window.decorView, "Data 5 GB")
        awaitShown(activity.window.decorView, "Activate")
        tapText(activity.window.decorView, "Activate")
        awaitShown(activity.window.decorView, "Activate Data 5 GB?")
        tapText(activity.window.decorView, "Activate")
        waitFor { serviceStatus("1002") == "A" }
        assertEquals("D", serviceStatus("1001"))
        // The seed gives subscriber 1002 a scratch card of its own (602); 1001's (502) is not its.
        router.popToRoot()
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_promos
        val rewards = awaitShown(activity.window.decorView, "602")
        assertTrue(rewards.toString(), "602" in rewards && "502" !in rewards)
    }

    // The backend serves no complex for the other number, so selecting it fails: the loader gives
    // way to the error.
    @Test
    fun aSelectionThatFailsShowsItsErrorInsteadOfLoadingOn() {
        giveCustomerMoreSubscribers()
        val complex = backend.state.section("complex")
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(complex["subscribers"]!!.jsonObject - "1002")))
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitTexts(activity.window.decorView, "Fer")
        (router.backstack.first().controller as MainController).viewModel.subscriberSelectClick()
        awaitShown(activity.window.decorView, "0900\u00A0654\u00A0321")
        tapText(activity.window.decorView) { it.contains("0900\u00A0654\u00A0321") }
        val shown = awaitShown(activity.window.decorView, "Something went wrong")
        assertTrue("$shown ${router.backstack.map { it.controller }}", "Something went wrong" in shown && router.backstack.last().controller is SelectSubscriberLoaderController)
    }

    /** The complex says the customer has more subscribers; the user may manage them (CUSTOMER_FULL). */
    private fun giveCustomerMoreSubscribers() {
        val complex = backend.state.section("complex")
        val complexSubscribers = complex["subscribers"]!!.jsonObject
        val complex1001 = complexSubscribers["1001"]!!.jsonObject
        val subscriber = JsonObject(complex1001["subscriber"]!!.jsonObject + ("hasMoreSubscribers" to JsonPrimitive("Yes")))
        // The other number's own complex: its msisdn and credit.
        val subscriber1002 = JsonObject(subscriber + mapOf("subscriberId" to JsonPrimitive(1002), "msisdn" to JsonPrimitive(900654321)))
        val usage1002 = JsonObject(complex1001["servicesAndUsage"]!!.jsonObject + mapOf("service" to JsonArray(listOf(package5Gb)),
            "currentCredit" to JsonObject(mapOf("creditAmount" to JsonPrimitive(3.2), "creditValidTo" to JsonPrimitive("2099-01-31T23:59:59+01:00")))))
        val usage1001 = JsonObject(complex1001["servicesAndUsage"]!!.jsonObject + ("service" to JsonArray(listOf(package5Gb))))
        val complex1002 = JsonObject(complex1001 + mapOf("subscriber" to subscriber1002, "servicesAndUsage" to usage1002))
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(complexSubscribers + ("1001" to JsonObject(complex1001 + mapOf("subscriber" to subscriber, "servicesAndUsage" to usage1001))) + ("1002" to complex1002))),
        )
        val party = backend.state.section("party")
        val users = party["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map { it.jsonObject }.map { fields ->
            if (fields["subscriberId"]!!.jsonPrimitive.content == "1001") {
                JsonObject(fields + ("permissions" to JsonArray(listOf(JsonPrimitive("OWNER"), JsonPrimitive("CUSTOMER_FULL")))))
            } else fields
        }
        backend.state["party"] = JsonObject(party + ("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers)))))))
    }

    private fun serviceStatus(subscriberId: String) = backend.state.section("complex")["subscribers"]!!.jsonObject[subscriberId]!!
        .jsonObject["servicesAndUsage"]!!.jsonObject["service"]!!.jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content

    /** An unused package that may be activated (both numbers list it). */
    private val package5Gb = Json.parseToJsonElement(
        """{"productId": "DATA_5GB", "productName": "Data 5 GB", "serviceGroup": "P", "isMultiInstance": false,
          "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "D", "activateOn": null, "listPriority": 1,
          "instanceId": null, "priceWithVAT": 5.0, "listPriceWithVAT": null, "originalPriceWithVAT": null,
          "changeFeeValidityCycles": null, "changeFeeEndDate": null, "period": "M", "allowedActions": ["activate"],
          "allowResetAfter": null, "resetPrice": null, "resetType": null, "resetFUSize": null, "resetFUSizeUnit": "MB",
          "resetProductIdOverride": null, "fuAllowanceUsage": null, "recurringCharge": null, "parameters": null,
          "serviceTerms": null, "validTo": null, "daysLeft": null, "activationUrl": null, "extraCredits": null,
          "productOptions": null, "eligibleCredit": null, "activationCode": null, "priceLevels": null,
          "protectionPeriodEndDate": null, "proratedPrice": null, "aggregatedServices": null}""",
    )

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
