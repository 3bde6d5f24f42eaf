package sk.o2.mojeo2.services

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The packages deep link opens the main shell on its services tab, and with a service id that service's detail.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServicesTabDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    private fun open(link: String, vararg texts: String): Pair<Controller, List<String>> {
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/$link"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = awaitTexts(activity.window.decorView, *texts)
        val container = activity.findViewById<ViewGroup>(R.id.controller_container)!!
        return Conductor.attachRouter(activity, container, null).backstack.last().controller to shown
    }

    @Test
    fun thePackagesLinkOpensTheServicesTab() {
        addDataPackages()
        val (top, shown) = open("packages", "Services", "Data 5 GB", "5 monthly", "Day pass", "0,90 daily")
        assertTrue("$top", top is MainController)
        // The services tab is built while its tabs are still loading (it measured no tab row before).
        val tab = top.childRouters.single().backstack.last().controller
        assertTrue("$tab", tab is ServicesController)
        assertTrue(shown.toString(), shown.containsAll(listOf("Services", "Data 5 GB", "5 monthly", "Day pass", "0,90 daily")))
    }

    @Test
    fun aServiceLinkOpensThatServicesDetail() {
        addDataPackages()
        val (top, shown) = open("packages/packages/DATA_5GB", "Data 5 GB", "Activate")
        assertTrue("$top", top is ServiceDetailController)
        assertTrue(shown.toString(), shown.containsAll(listOf("Data 5 GB", "Activate")))
    }

    /** A monthly data package (period "M") at 5 € and a daily-if-used one ("DU") at 0,90 €, not active, among subscriber 1001's services. */
    private fun addDataPackages() {
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val subscriber = subscribers["1001"]!!.jsonObject
        fun service(id: String, name: String, price: Double, period: String) = Json.parseToJsonElement(
            """{"productId": "$id", "productName": "$name", "serviceGroup": "P", "isMultiInstance": false,
              "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "D", "activateOn": null, "listPriority": 1,
              "instanceId": null, "priceWithVAT": $price, "listPriceWithVAT": null, "originalPriceWithVAT": null,
              "changeFeeValidityCycles": null, "changeFeeEndDate": null, "period": "$period", "allowedActions": ["activate"],
              "allowResetAfter": null, "resetPrice": null, "resetType": null, "resetFUSize": null, "resetFUSizeUnit": "MB",
              "resetProductIdOverride": null, "fuAllowanceUsage": null, "recurringCharge": null, "parameters": null,
              "serviceTerms": null, "validTo": null, "daysLeft": null, "activationUrl": null, "extraCredits": null,
              "productOptions": null, "eligibleCredit": null, "activationCode": null, "priceLevels": null,
              "protectionPeriodEndDate": null, "proratedPrice": null, "aggregatedServices": null}""",
        )
        val usage = JsonObject(subscriber["servicesAndUsage"]!!.jsonObject + ("service" to JsonArray(listOf(service("DATA_5GB", "Data 5 GB", 5.0, "M"), service("DAY_PASS", "Day pass", 0.9, "DU")))))
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to usage))))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
