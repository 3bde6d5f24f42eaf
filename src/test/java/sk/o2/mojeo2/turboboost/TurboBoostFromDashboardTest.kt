// The signed-in subscriber sees the turbo-boost button on the dashboard; a tap activates the
// boost at the backend and, once synced, the button shows it active with the time it has left.
package sk.o2.mojeo2.turboboost

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Conductor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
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
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.payment.layOut
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapDescribed
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import stubs.backend.setConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TurboBoostFromDashboardTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aTapOnTheTurboButtonActivatesTheBoostAndTheButtonShowsItActive() {
        giveSubscriberAnInactiveDataBoost()
        // A pull to refresh syncs the subscriber again however recent the last sync.
        backend.state.setConfig("API.dashboardManual.TTL.sec", JsonPrimitive(0))
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val main = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        fun dashboard() = main.backstack.map { it.controller }.firstOrNull { it.childRouters.isNotEmpty() }
            ?.childRouters?.firstOrNull()?.backstack?.lastOrNull()?.controller as? DashboardController

        // The idle button reads its title only.
        val title = "Data boost"
        assertEquals("$title. ", awaitButton(root) { it == "$title. " })
        tapDescribed(root, "$title. ")

        // The backend records the boost's activation.
        idleUntil { BOOST in backend.activeServices() }
        assertTrue(backend.calls.toString(), BOOST in backend.activeServices())
        // The user pulls the dashboard to refresh: the boost comes back active for 24 hours.
        dashboard()!!.viewModel.pullToRefresh()
        val active = awaitButton(root) { Regex("$title\\. 2[34]:\\d\\d:\\d\\d").matches(it) }
        assertTrue(active.toString(), active != null)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !done()) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The turbo button's spoken description once it matches, laying out frame by frame for up to 30 s. */
    private fun awaitButton(root: View, matches: (String) -> Boolean): String? {
        var found: String? = null
        idleUntil {
            windows(root).forEach { layOut(it) }
            found = windows(root).flatMap { semanticsNodes(it) }
                .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .firstOrNull(matches)
            found != null
        }
        return found
    }

    // The complex lists the 24-hour data boost inactive, with activation allowed, and the
    // subscriber last seen in the home network (zone 1); the catalogue keeps a boost active for 24 hours.
    private fun giveSubscriberAnInactiveDataBoost() {
        val state = backend.state
        state.merge("featuresB", buildJsonObject {
            put("serviceCatalogue", JsonObject(state.section("featuresB")["serviceCatalogue"]?.jsonObject.orEmpty() +
                (BOOST to Json.parseToJsonElement("""{"productName": "Turbo 24h", "serviceGroup": "I", "activeHours": 24}"""))))
        })
        val boost = Json.parseToJsonElement(
            """{"productId": "$BOOST", "productName": "Turbo 24h", "serviceGroup": "I", "isMultiInstance": false,
              "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "D", "activateOn": null,
              "listPriority": 1, "instanceId": null, "priceWithVAT": 0, "listPriceWithVAT": null,
              "originalPriceWithVAT": null, "changeFeeValidityCycles": null, "changeFeeEndDate": null, "period": "D",
              "allowedActions": ["activate"], "resetPrice": null, "resetType": null, "allowResetAfter": null,
              "resetFUSize": null, "resetFUSizeUnit": "MB", "resetProductIdOverride": null, "fuAllowanceUsage": [],
              "recurringCharge": null, "parameters": null, "serviceTerms": null, "validTo": null, "daysLeft": null,
              "activationUrl": null, "extraCredits": null, "productOptions": null, "eligibleCredit": null,
              "activationCode": null, "priceLevels": null, "protectionPeriodEndDate": null, "proratedPrice": null,
              "aggregatedServices": null}""",
        )
        val complex = state.section("complex")
        val subscribers = complex["subscribers"]!!.jsonObject
        val subscriber = subscribers["1001"]!!.jsonObject
        val usage = subscriber["servicesAndUsage"]!!.jsonObject
        val newUsage = JsonObject(usage + ("service" to JsonArray(usage["service"]!!.jsonArray + boost)) + ("lastRoamingZone" to JsonPrimitive(1)))
        state["complex"] = JsonObject(
            complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to newUsage))))),
        )
    }

    private fun stubs.backend.Backend.activeServices() =
        state.section("featuresB")["activeServices"]?.jsonArray.orEmpty().map { it.jsonObject["productId"]!!.jsonPrimitive.content }

    private val backend get() = backendForApp.backend

    companion object {
        private const val BOOST = "O4:POP:IND_24H_UNLIMITED"

        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
