package sk.o2.mojeo2.draratec

import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.Backend

// C34, C35: the More tab of a kid SIM not set up yet offers its setup wizard (free numbers first)
// and its parental-control security page.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KidSimFromMoreTabTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    private var screen: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        stopApp()
    }

    private fun openMoreTab(): android.view.View {
        backend.makeKidSim(configured = false)
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        return root
    }

    @Test
    fun theWizardStartsWithTheFreeNumbers() {
        val root = openMoreTab()
        val wizard = root.context.getString(R.string.other_item_kid_sim_set_up_wizard)
        val more = awaitShown(root, "My devices", wizard)
        assertTrue(more.toString() + backend.calls, tapText(root, wizard))
        // The first page lists the free number the kid SIM's service already holds.
        val shown = awaitShown(root, "Kid SIM setup", "Your phone number").map { it.replace('\u00A0', ' ') }
        assertTrue(shown.toString(), shown.containsAll(listOf("Kid SIM setup", "Your phone number", "0905 111 222")))
    }

    @Test
    fun theSecurityPageExplainsParentalControl() {
        val root = openMoreTab()
        val security = root.context.getString(R.string.other_item_kid_sim_security)
        val more = awaitShown(root, "My devices", security)
        assertTrue(more.toString() + backend.calls, tapText(root, security))
        val shown = awaitShown(root, "Parental control", "More about security")
        assertTrue(shown.toString(), shown.containsAll(listOf("Parental control", "More about security")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}

/**
 * Makes the seeded subscriber 1001 a kid SIM: its tariff KID_SIM_SCOPED, with the kid SIM tariff
 * service ([configured] or not yet), the free numbers service and the extra data and extra voice
 * and messages sliders.
 */
internal fun Backend.makeKidSim(configured: Boolean) {
    fun JsonObject.with(vararg pairs: Pair<String, JsonElement>) = JsonObject(this + pairs)
    fun service(productId: String, name: String, parameters: String) = Json.parseToJsonElement("""{
        "productId": "$productId", "productName": "$name", "serviceGroup": "I", "isMultiInstance": false, "type": null,
        "optionId": null, "optionValue": null, "status": "A", "activateOn": null, "listPriority": 1, "instanceId": null,
        "priceWithVAT": null, "listPriceWithVAT": null, "originalPriceWithVAT": null, "changeFeeValidityCycles": null,
        "changeFeeEndDate": null, "period": "M", "allowedActions": ["modify"], "allowResetAfter": null, "resetPrice": null,
        "resetType": null, "resetFUSize": null, "resetFUSizeUnit": "MB", "resetProductIdOverride": null,
        "fuAllowanceUsage": null, "recurringCharge": null, "parameters": {"parameter": $parameters}, "serviceTerms": null,
        "validTo": null, "daysLeft": null, "activationUrl": null, "extraCredits": null, "productOptions": null,
        "eligibleCredit": null, "activationCode": null, "priceLevels": null, "protectionPeriodEndDate": null,
        "proratedPrice": null, "aggregatedServices": null}""")
    fun slider(min: Int, max: Int, default: Int, unit: String) = """[{"key": "LIMIT", "value": $default, "type": "SLIDER",
        "displayName": null, "validationType": null, "isMandatory": true, "isChangeable": true, "isVisible": true,
        "sliderProperties": {"min": $min, "max": $max, "default": $default, "primaryUnitConversionFactor": 1.0,
        "primaryUnit": "€", "secondaryUnitConversionFactor": 100.0, "secondaryUnit": "$unit"}}]"""

    val complex = state.section("complex")
    val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
    val subscriber = entry["subscriber"]!!.jsonObject.with("tariffs" to Json.parseToJsonElement("""[{"tariffId": "T1",
        "tariffName": "Kid SIM", "status": "A", "tariffTypeEnum": "KID_SIM_SCOPED", "includedSubscriptionSlots": null,
        "activationType": null}]"""))
    val services = JsonArray(listOf(
        service("O4:POP:TARIF:KIDS_SIM", "Kid SIM", """[{"key": "Is_Already_Configured", "value": $configured,
            "type": null, "displayName": null, "validationType": null, "sliderProperties": null, "isMandatory": null,
            "isChangeable": null, "isVisible": false}]"""),
        service("O4:POP:KIDS_SIM:FREE_MSISDNS", "Free numbers", """[{"key": "MSISDN_1", "value": "0905111222",
            "type": "MSISDN", "displayName": null, "validationType": "REGEX_MSISDN_SK", "sliderProperties": null,
            "isMandatory": false, "isChangeable": true, "isVisible": true}]"""),
        service("O4:POP:KIDS_SIM:ADDITIONAL_DATA", "Extra data", slider(0, 10, 2, "MB")),
        service("O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES", "Extra calls and messages", slider(0, 10, 3, "min")),
    ))
    val servicesAndUsage = entry["servicesAndUsage"]!!.jsonObject.with("service" to services)
    state.merge("complex", JsonObject(mapOf("subscribers" to complex["subscribers"]!!.jsonObject.with(
        "1001" to entry.with("subscriber" to subscriber, "servicesAndUsage" to servicesAndUsage)))))
}
