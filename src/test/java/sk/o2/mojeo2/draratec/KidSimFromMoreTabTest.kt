package sk.o2.mojeo2.draratec

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.payment.awaitShown as awaitOnTop
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText as tapOnTop
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.Backend

// The More tab of a kid SIM not set up yet offers its setup wizard (free numbers first),
// which sends the setup to the backend, and its parental-control security page; once set up, it
// manages the limits and the free numbers.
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

    private fun openMoreTab(configured: Boolean = false): android.view.View {
        backend.makeKidSim(configured)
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

    // The free number the kid SIM already holds is enough: Continue with nothing entered goes
    // on to the extra data page.
    @Test
    fun theWizardGoesOnWithTheNumberTheKidSimHolds() {
        val root = openMoreTab()
        val wizard = root.context.getString(R.string.other_item_kid_sim_set_up_wizard)
        awaitShown(root, "My devices", wizard)
        tapText(root, wizard)
        awaitShown(root, "Kid SIM setup", "0905\u00A0111\u00A0222")
        tapText(root, root.context.getString(R.string.continue_button))
        val data = awaitOnTop(root, "How do limits work?")
        assertTrue(data.toString() + backend.calls, "How do limits work?" in data)
    }

    @Test
    fun theWizardSendsTheSetupToTheBackend() {
        val root = openMoreTab()
        val wizard = root.context.getString(R.string.other_item_kid_sim_set_up_wizard)
        sendTheSetup(root)
        val done = awaitOnTop(root, "Request sent successfully")
        assertTrue(done.toString() + backend.calls, "Request sent successfully" in done)
        assertEquals("true", backend.kidSimParameter("O4:POP:TARIF:KIDS_SIM", "Is_Already_Configured"))
        assertEquals("5", backend.kidSimParameter("O4:POP:KIDS_SIM:ADDITIONAL_DATA", "LIMIT"))
        assertEquals("4", backend.kidSimParameter("O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES", "LIMIT"))
        assertTrue(backend.kidSimParameter("O4:POP:KIDS_SIM:FREE_MSISDNS", "MSISDN_1").endsWith("905333444"))
        assertTrue(backend.kidSimParameter("O4:POP:KIDS_SIM:FREE_MSISDNS", "MSISDN_2").endsWith("905111222"))
        // Done closes the wizard; the More tab no longer offers it while the setup is processed.
        tapOnTop(root, "Done")
        frames(60)
        val more = awaitOnTop(root, "My devices", "Security")
        assertTrue(more.toString(), "Kid SIM setup" !in more && wizard !in more)
    }

    @Test
    fun theExtraDataLimitIsChangedAfterTheSetup() {
        // The limit change's confirmation dates a lowered limit to the next billing cycle: a postpaid kid SIM.
        backend.makeSeededSubscriberPostpaid()
        val root = openMoreTab(configured = true)
        awaitShown(root, "My devices", "Limits")
        // The dashboard below the tab shows a "Limits" section too: the tab's own entry is tapped.
        tapOnTop(root, "Limits")
        awaitOnTop(root, "Extra data", "Extra calls and messages")
        tapOnTop(root, "Extra data")
        awaitOnTop(root, "Save")
        frames(30)
        slideTo(root, 6)
        tapOnTop(root, "Save")
        awaitOnTop(root, "Change the extra data limit?")
        tapOnTop(root, "Confirm change")
        val done = awaitOnTop(root, "Request sent successfully")
        assertTrue(done.toString() + backend.calls, "Request sent successfully" in done)
        assertEquals("6", backend.kidSimParameter("O4:POP:KIDS_SIM:ADDITIONAL_DATA", "LIMIT"))
    }

    // The extra calls and messages page keeps the limit it opened with, so a moved slider
    // can be saved.
    @Test
    fun theExtraCallsLimitIsChangedAfterTheSetup() {
        backend.makeSeededSubscriberPostpaid()
        val root = openMoreTab(configured = true)
        awaitShown(root, "My devices", "Limits")
        tapOnTop(root, "Limits")
        awaitOnTop(root, "Extra data", "Extra calls and messages")
        tapOnTop(root, "Extra calls and messages")
        val next = root.context.getString(R.string.continue_button)
        awaitOnTop(root, next)
        frames(30)
        slideTo(root, 6)
        tapOnTop(root, next)
        awaitOnTop(root, "Change the extra calls and messages limit?")
        tapOnTop(root, "Confirm change")
        val done = awaitOnTop(root, "Request sent successfully")
        assertTrue(done.toString() + backend.calls, "Request sent successfully" in done)
        assertEquals("6", backend.kidSimParameter("O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES", "LIMIT"))
    }

    // The backend's push for the setup's request (the correlation id the app sent with it) makes
    // the app refresh the kid SIM, and the More tab offers the set-up kid SIM's limits.
    @Test
    fun theBackendsPushForTheSetupOffersTheLimits() {
        val root = openMoreTab()
        sendTheSetup(root)
        awaitOnTop(root, "Request sent successfully")
        tapOnTop(root, "Done")
        frames(60)
        val limits = root.context.getString(R.string.other_item_kid_sim_manage_limits)
        val before = awaitOnTop(root, "My devices", "Security")
        assertTrue(before.toString(), limits !in before)

        val requestId = backend.state.section("featuresB")["multiserviceRequestIds"]!!.jsonArray.last().jsonPrimitive.content
        val push = """{"type":"RequestStatusChangedMessage","correlationId":"$requestId","requestedAction":"REFRESH"}"""
        receivePush("push-1", push)
        val after = awaitOnTop(root, limits)
        assertTrue(after.toString() + backend.calls, limits in after)
    }

    // One kid SIM change is in flight at a time (until the backend's refresh), so the free numbers
    // get a session of their own.
    @Test
    fun aFreeNumberIsAddedAfterTheSetup() {
        val root = openMoreTab(configured = true)
        val freeNumbers = root.context.getString(R.string.other_item_kid_sim_manage_free_msisdns)
        awaitShown(root, "My devices", freeNumbers)
        // The dashboard below the tab has a "Free numbers" section too: the tab's own entry is tapped.
        tapOnTop(root, freeNumbers)
        awaitOnTop(root, "0905 111 222")
        typeInto(root, "", "0905333444")
        tapAddButton(root)
        awaitOnTop(root, "0905 333 444")
        tapOnTop(root, "Save")
        val done = awaitOnTop(root, "Request sent successfully")
        assertTrue(done.toString() + backend.calls, "Request sent successfully" in done)
        assertTrue(backend.kidSimParameter("O4:POP:KIDS_SIM:FREE_MSISDNS", "MSISDN_1").endsWith("905333444"))
        assertTrue(backend.kidSimParameter("O4:POP:KIDS_SIM:FREE_MSISDNS", "MSISDN_2").endsWith("905111222"))
    }

    /** Goes through the setup wizard from the More tab: a free number added, both sliders moved up, the summary sent. */
    private fun sendTheSetup(root: android.view.View) {
        val wizard = root.context.getString(R.string.other_item_kid_sim_set_up_wizard)
        val next = root.context.getString(R.string.continue_button)
        awaitShown(root, "My devices", wizard)
        tapText(root, wizard)
        awaitShown(root, "Kid SIM setup", "Your phone number")
        typeInto(root, "", "0905333444")
        // The dashboard's consents may come on top meanwhile: the wizard's own button is tapped.
        tapText(root, next)
        // The extra data page, then the extra calls and messages page: each slider moved up.
        awaitOnTop(root, "How do limits work?")
        frames(60)
        slideTo(root, 5)
        tapText(root, next)
        frames(60)
        slideTo(root, 4)
        tapText(root, next)
        awaitOnTop(root, "Setup summary")
        tapOnTop(root, "Done")
    }

    private fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    /** Drags the topmost slider to [value], as a user's finger would. */
    private fun slideTo(root: android.view.View, value: Int) {
        val slider = windows(root).flatMap { semanticsNodes(it) }.last { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!(value.toFloat())
        frames(5)
    }

    /** Taps the add button: the second icon button after the number field (the first opens the contacts). */
    private fun tapAddButton(root: android.view.View) {
        val nodes = windows(root).flatMap { semanticsNodes(it) }
        val field = nodes.last { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        val buttons = nodes.drop(nodes.indexOf(field) + 1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        buttons[1].config[SemanticsActions.OnClick].action!!()
        frames(5)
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
        service("O4:POP:KIDS_SIM:FREE_MSISDNS", "Free numbers", listOf("0905111222", "", "").mapIndexed { i, value ->
            """{"key": "MSISDN_${i + 1}", "value": "$value", "type": "MSISDN", "displayName": null,
            "validationType": "REGEX_MSISDN_SK", "sliderProperties": null, "isMandatory": false, "isChangeable": true,
            "isVisible": true}""" }.joinToString(prefix = "[", postfix = "]")),
        service("O4:POP:KIDS_SIM:ADDITIONAL_DATA", "Extra data", slider(0, 10, 2, "MB")),
        service("O4:POP:KIDS_SIM:ADDITIONAL_VOICE_MESSAGES", "Extra calls and messages", slider(0, 10, 3, "min")),
    ))
    val servicesAndUsage = entry["servicesAndUsage"]!!.jsonObject.with("service" to services)
    state.merge("complex", JsonObject(mapOf("subscribers" to complex["subscribers"]!!.jsonObject.with(
        "1001" to entry.with("subscriber" to subscriber, "servicesAndUsage" to servicesAndUsage)))))
}

/** The value of the parameter [key] of the kid SIM's service [productId] in subscriber 1001's complex. */
internal fun Backend.kidSimParameter(productId: String, key: String): String =
    state.section("complex")["subscribers"]!!.jsonObject["1001"]!!.jsonObject["servicesAndUsage"]!!.jsonObject["service"]!!
        .jsonArray.map { it.jsonObject }.first { it["productId"]!!.jsonPrimitive.content == productId }["parameters"]!!
        .jsonObject["parameter"]!!.jsonArray.map { it.jsonObject }.first { it["key"]!!.jsonPrimitive.content == key }["value"]!!
        .jsonPrimitive.content
