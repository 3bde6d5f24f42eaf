package sk.o2.mojeo2.services

import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.shadows.ShadowLooper
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// From the services tab a package or service opens in its detail and is activated (with the
// parameter it asks for), deactivated, or kept on a retention offer, each through its dialogs up to
// the success dialog; the backend stores each change. Each test starts afresh: the app allows one
// service action at a time until the backend's push confirms it.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServiceActivationThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    // An unused package: its detail offers activation, confirmed in a dialog.
    @Test
    fun aPackageOpensInItsDetailAndIsActivated() {
        val (router, root) = openServicesTab()
        openDetail(router, root, "Data 5 GB", "Activate")
        tapText(root, "Activate")
        val shown = awaitShown(root, "Activate Data 5 GB?")
        assertTrue("$shown", "Activate Data 5 GB?" in shown)
        tapText(root, "Activate")
        awaitBackend { activeProducts().contains("DATA_5GB") }
        confirmSuccess(root)
    }

    // An active package with a retention offer: deactivating shows the offer, which the user keeps.
    @Test
    fun aPackagesRetentionOfferIsAccepted() {
        val (router, root) = openServicesTab()
        openDetail(router, root, "Data 1 GB", "Deactivate")
        tapText(root, "Deactivate")
        val shown = awaitShown(root, "Stay with us", "Half price", "Accept the offer")
        assertTrue("$shown", shown.containsAll(listOf("Stay with us", "Half price", "Accept the offer")))
        tapText(root, "Accept the offer")
        awaitBackend { answers().contains("NBO-RET-1" to "Agrees with Offer") }
        confirmSuccess(root)
        assertTrue(activeProducts().contains("DATA_1GB"))
    }

    // The services tab's active service is deactivated.
    @Test
    fun aServiceIsDeactivatedFromTheServicesTab() {
        val (router, root) = openServicesTab()
        tapText(root, "Services")
        var shown = awaitShown(root, "Active services", "Roaming")
        assertTrue("$shown", shown.containsAll(listOf("Active services", "Roaming")))
        openDetail(router, root, "Roaming", "Deactivate")
        tapText(root, "Deactivate")
        shown = awaitShown(root, "Cancel Roaming?", "Cancel service")
        assertTrue("$shown", "Cancel Roaming?" in shown)
        tapText(root, "Cancel service")
        awaitBackend { !activeProducts().contains("ROAMING") }
        confirmSuccess(root)
    }

    // A service that takes an e-mail asks for it before it is activated with it.
    @Test
    fun aServiceIsActivatedWithTheEmailItAsksFor() {
        val (router, root) = openServicesTab()
        tapText(root, "Services")
        openDetail(router, root, "Spending alert", "Activate")
        tapText(root, "Activate")
        val shown = awaitShown(root, "Parameters", "E-mail for alerts")
        assertTrue("$shown", "E-mail for alerts" in shown)
        typeInto(root, "", "jan@example.com")
        awaitShown(root, "jan@example.com")
        tapText(root, "Activate")
        awaitBackend { activeParameters("ALERT") == mapOf("EMAIL" to "jan@example.com") }
        confirmSuccess(root)
    }

    // An active package with options: the option picked is sent and the backend's complex keeps it.
    @Test
    fun aPackagesOptionIsChanged() {
        giveSubscriberServices(service("DATAHIT", "Datahit", "P", "A", 9, Instant.now().minusSeconds(86_400).toString(), "modify")
            .let { JsonObject(it.jsonObject + ("productOptions" to Json.parseToJsonElement("""[{"id": "Datahit_edit", "value": "OPT_1"}]"""))) })
        val featuresB = backend.state.section("featuresB")
        backend.state["featuresB"] = JsonObject(featuresB + mapOf(
            "serviceCatalogue" to JsonObject(featuresB["serviceCatalogue"]!!.jsonObject +
                ("DATAHIT" to Json.parseToJsonElement("""{"productName": "Datahit", "serviceGroup": "P", "excludes": [], "dependents": []}"""))),
            "activeServices" to JsonArray(featuresB["activeServices"]!!.jsonArray + Json.parseToJsonElement("""{"productId": "DATAHIT", "instanceId": 9, "parameters": {}}""")),
        ))
        val pc = backend.state.section("productCatalogue")
        val cat = pc["catalogue"]!!.jsonObject
        val products = cat["products"]!!.jsonObject
        backend.state["productCatalogue"] = JsonObject(pc + ("catalogue" to JsonObject(cat + ("products" to JsonObject(products + ("productOptions" to Json.parseToJsonElement(
            """[{"description": "Datahit_edit", "option": [
              {"optionId": "OPT_1", "optionName": "Slow", "optionLongName": "Slow speed", "optionAutoResetCount": 0, "serviceProvider": "O2SK"},
              {"optionId": "OPT_2", "optionName": "Fast", "optionLongName": "Fast speed", "optionAutoResetCount": 0, "serviceProvider": "O2SK"}]}]""")))))))
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitTexts(root, "Services")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_services
        closePopUps(router, root)
        openDetail(router, root, "Datahit", "Fast")
        tapText(root, "Fast")
        val shown = awaitShown(root, "Postpone Datahit?", "Postpone")
        assertTrue("$shown", "Postpone Datahit?" in shown)
        tapText(root, "Postpone")
        awaitBackend { complexService("DATAHIT")["productOptions"] == Json.parseToJsonElement("""[{"id": "Datahit_edit", "value": "OPT_2"}]""") }
        confirmSuccess(root)
    }

    /** Signs in with the complex's services, starts the app and selects the services tab. */
    private fun openServicesTab(): Pair<Router, View> {
        val yesterday = Instant.now().minusSeconds(86_400).toString()
        giveSubscriberServices(
            service("DATA_5GB", "Data 5 GB", "P", "D", null, null, "activate"),
            service("DATA_1GB", "Data 1 GB", "P", "A", 3, yesterday, "offerPromoOrDeactivate"),
            service("ROAMING", "Roaming", "S", "A", 1, yesterday, "deactivate"),
            service("ALERT", "Spending alert", "S", "D", null, null, "activate", """{"parameter": [{"key": "EMAIL", "value": "",
              "type": "EMAIL", "displayName": "E-mail for alerts", "validationType": "REGEX_EMAIL", "sliderProperties": null,
              "isMandatory": true, "isChangeable": true, "isVisible": true}]}"""),
        )
        val featuresB = backend.state.section("featuresB")
        backend.state["featuresB"] = JsonObject(featuresB + ("serviceCatalogue" to JsonObject(featuresB["serviceCatalogue"]!!.jsonObject +
            ("ALERT" to Json.parseToJsonElement("""{"productName": "Spending alert", "serviceGroup": "S", "excludes": [], "dependents": []}""")))))
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        awaitTexts(root, "Services")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_services
        closePopUps(router, root)
        val shown = awaitShown(root, "Active packages", "Data 1 GB", "Other packages", "Data 5 GB")
        assertTrue("$shown", shown.containsAll(listOf("Active packages", "Data 1 GB", "Other packages", "Data 5 GB")))
        return router to root
    }

    private fun openDetail(router: Router, root: View, name: String, action: String) {
        awaitShown(root, name)
        tapText(root, name)
        val shown = awaitShown(root, name, action)
        assertTrue("$shown ${router.backstack.map { it.controller }}", router.backstack.last().controller is ServiceDetailController)
        assertTrue("$shown", action in shown)
    }

    private fun confirmSuccess(root: View) {
        val shown = awaitShown(root, "Activation in progress", "OK")
        assertTrue("$shown", "OK" in shown)
        tapText(root, "OK")
    }

    /** A pop-up of the dashboard may come on top: the user closes it. */
    private fun closePopUps(router: Router, root: View) {
        repeat(50) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        while (router.backstack.last().controller is DialogController) {
            router.handleBack()
            awaitShown(root)
        }
    }

    private fun awaitBackend(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(backend.calls.toString(), condition())
    }

    private fun activeProducts() = backend.state.section("featuresB")["activeServices"]!!.jsonArray
        .map { it.jsonObject["productId"]!!.jsonPrimitive.content }

    private fun activeParameters(productId: String) = backend.state.section("featuresB")["activeServices"]!!.jsonArray
        .map { it.jsonObject }.firstOrNull { it["productId"]!!.jsonPrimitive.content == productId }
        ?.get("parameters")?.jsonObject?.mapValues { it.value.jsonPrimitive.content }

    private fun complexService(productId: String) = backend.state.section("complex")["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        .getValue("servicesAndUsage").jsonObject.getValue("service").jsonArray.map { it.jsonObject }
        .first { it["productId"]!!.jsonPrimitive.content == productId }

    private fun answers() = backend.state.section("featuresB")["nboAnswers"]?.jsonArray.orEmpty()
        .map { it.jsonObject["nboId"]!!.jsonPrimitive.content to it.jsonObject["answerId"]!!.jsonPrimitive.content }

    private fun service(id: String, name: String, group: String, status: String, instance: Int?, activeFrom: String?, action: String, parameters: String = "null") =
        Json.parseToJsonElement(
            """{"productId": "$id", "productName": "$name", "serviceGroup": "$group", "isMultiInstance": false,
              "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "$status",
              "activateOn": ${activeFrom?.let { "\"$it\"" }}, "listPriority": 1, "instanceId": $instance, "priceWithVAT": 5.0,
              "listPriceWithVAT": null, "originalPriceWithVAT": null, "changeFeeValidityCycles": null, "changeFeeEndDate": null,
              "period": "M", "allowedActions": ["$action"], "allowResetAfter": null, "resetPrice": null, "resetType": null,
              "resetFUSize": null, "resetFUSizeUnit": "MB", "resetProductIdOverride": null, "fuAllowanceUsage": null,
              "recurringCharge": null, "parameters": $parameters, "serviceTerms": null, "validTo": null, "daysLeft": null,
              "activationUrl": null, "extraCredits": null, "productOptions": null, "eligibleCredit": null,
              "activationCode": null, "priceLevels": null, "protectionPeriodEndDate": null, "proratedPrice": null,
              "aggregatedServices": null}""",
        )

    /** Subscriber 1001's complex lists [services]. */
    private fun giveSubscriberServices(vararg services: kotlinx.serialization.json.JsonElement) {
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val subscriber = subscribers["1001"]!!.jsonObject
        val usage = JsonObject(subscriber["servicesAndUsage"]!!.jsonObject + ("service" to JsonArray(services.toList())))
        backend.state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to usage))))),
        )
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
