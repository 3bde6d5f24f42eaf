package sk.o2.mojeo2.tariffchange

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// A postpaid's planned tariff change shows on the dashboard; its tile cancels it through the
// confirmation, the backend drops the planned change and the user is told so.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TariffChangeCancelFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun thePlannedChangeIsCancelledFromItsTile() {
        backend.makeSeededSubscriberPostpaid()
        planTariffChange()
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        awaitShown(root, "Cancel the change")
        // The dashboard's initial pop-up (the consents) may come on top: the user closes it.
        while (router.backstack.last().controller is DialogController) router.handleBack()
        val dashboard = awaitShown(root, "Cancel the change")
        assertTrue(dashboard.toString(), dashboard.any { it.startsWith("Tariff change planned from ") })

        tapText(root, "Cancel the change")
        awaitShown(root, "Cancel the planned tariff change?")
        tapText(root, "Confirm")
        val done = awaitShown(root, "Planned tariff change cancelled")
        assertTrue(done.toString() + backend.calls, "Planned tariff change cancelled" in done)
        assertFalse(backend.state.section("featuresB")["activeServices"].toString(), planned() in backend.state.section("featuresB")["activeServices"]!!.jsonArray)
    }

    private fun planned() = buildJsonObject { put("productId", "SCHED_TARIFF_1"); put("instanceId", 601) }

    /** Subscriber 1001's complex lists a planned tariff change (group SCHED_CHANGE_TARIF), active at the backend. */
    private fun planTariffChange() {
        val service = buildJsonObject {
            listOf(
                "isMultiInstance", "type", "optionId", "optionValue", "activateOn", "listPriceWithVAT", "originalPriceWithVAT",
                "changeFeeValidityCycles", "changeFeeEndDate", "period", "allowResetAfter", "resetPrice", "resetType", "resetFUSize",
                "resetFUSizeUnit", "resetProductIdOverride", "fuAllowanceUsage", "recurringCharge", "parameters", "serviceTerms",
                "validTo", "daysLeft", "activationUrl", "extraCredits", "productOptions", "eligibleCredit", "activationCode",
                "protectionPeriodEndDate", "proratedPrice", "aggregatedServices", "priceLevels",
            ).forEach { put(it, JsonNull) }
            put("productId", "SCHED_TARIFF_1")
            put("productName", "Planned tariff change")
            put("serviceGroup", "SCHED_CHANGE_TARIF")
            put("status", "A")
            put("listPriority", 1)
            put("instanceId", 601)
            put("priceWithVAT", 0.0)
            put("resetFUSizeUnit", "MB")
            put("allowedActions", JsonArray(listOf(JsonPrimitive("deactivate"))))
        }
        val complex = backend.state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val entry = subscribers["1001"]!!.jsonObject
        val usage = entry["servicesAndUsage"]!!.jsonObject
        val services = JsonArray(usage["service"]!!.jsonArray + service)
        backend.state["complex"] = JsonObject(complex + ("subscribers" to JsonObject(subscribers +
            ("1001" to JsonObject(entry + ("servicesAndUsage" to JsonObject(usage + ("service" to services))))))))
        val features = backend.state.section("featuresB")
        backend.state["featuresB"] = JsonObject(features + mapOf(
            "serviceCatalogue" to JsonObject(features["serviceCatalogue"]!!.jsonObject +
                ("SCHED_TARIFF_1" to buildJsonObject { put("productName", "Planned tariff change"); put("serviceGroup", "SCHED_CHANGE_TARIF") })),
            "activeServices" to JsonArray(features["activeServices"]!!.jsonArray + planned()),
        ))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
