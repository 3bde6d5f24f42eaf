package sk.o2.mojeo2.multisim.management.slots

import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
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

// A postpaid customer whose tariff offers multi-SIM slots opens them from the More tab: the
// slot the backend's O2_CONNECT group holds, priced by the tariff, and the next free one to order.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MultiSimSlotsFromMoreTabTest {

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

    @Test
    fun theMoreTabOpensTheSlotsOfTheConnectGroup() {
        backend.givePostpaidMultiSimTariff()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        val item = activity.getString(R.string.id_7f12092e)
        val more = awaitShown(root, "My account", item)
        assertTrue(more.toString() + backend.calls, tapText(root, item))

        val slots = awaitShown(root, "Watch", "Add a device").map { it.replace('\u00A0', ' ') }
        assertTrue(slots.toString(), slots.containsAll(listOf("Watch", "0905 111 222", "4 € per month", "Add a device")))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}

/**
 * Makes the seeded subscriber 1001 a postpaid one on tariff T-GO-M, which prices two multi-SIM slots,
 * with the multi-SIM feature on, two device categories in the catalogue and an O2_CONNECT group of
 * the subscriber holding one active watch on slot 1 ([withWatch]) or none.
 */
internal fun Backend.givePostpaidMultiSimTariff(withWatch: Boolean = true) {
    fun JsonObject.with(vararg pairs: Pair<String, JsonElement>) = JsonObject(this + pairs)
    fun json(text: String) = Json.parseToJsonElement(text)

    val party = state.section("party")
    val user = party["users"]!!.jsonObject["1001"]!!.jsonObject
    val partySubscribers = user["subscribers"]!!.jsonArray.map {
        val s = it.jsonObject
        if (s["subscriberId"].toString() == "1001") s.with("subscriberType" to JsonPrimitive("postpaid"), "tariffId" to JsonPrimitive("T-GO-M")) else s
    }
    state.merge("party", JsonObject(mapOf("users" to party["users"]!!.jsonObject.with("1001" to user.with("subscribers" to JsonArray(partySubscribers))))))

    val complex = state.section("complex")
    val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
    val subscriber = entry["subscriber"]!!.jsonObject.with(
        "subscriberType" to JsonPrimitive("postpaid"), "BACuRefNo" to JsonPrimitive(5001),
        "startOfBC" to JsonPrimitive("2026-12-01"), "endOfBC" to JsonPrimitive("2026-12-31"), "daysTillEndOfBC" to JsonPrimitive(15),
        "isChangedTariffInCurrentBc" to JsonPrimitive(false), "BAName" to JsonPrimitive("Jan Novák, Einsteinova 21, Bratislava"),
        "tariffs" to json("""[{"tariffId": "T-GO-M", "tariffName": "GO M", "status": "A", "tariffTypeEnum": "POSTPAID",
            "includedSubscriptionSlots": null, "activationType": null}]"""),
    )
    state.merge("complex", JsonObject(mapOf("subscribers" to complex["subscribers"]!!.jsonObject.with("1001" to entry.with("subscriber" to subscriber)))))

    state.merge("config", JsonObject(mapOf("API.mo2.connect.enabled" to JsonPrimitive(true))))

    val catalogueSection = state.section("productCatalogue")
    val catalogue = catalogueSection["catalogue"]!!.jsonObject
    val tariffs = catalogue["tariffs"]!!.jsonArray.map {
        val tariff = it.jsonObject
        if (tariff["tariffId"] == JsonPrimitive("T-GO-M")) tariff.with("additionalData" to json("""{"bkgColorHex": null,
            "offeredSubscriptionPriceLevel": null, "eligibleProductsLabel": null, "eligibleProductsPopup": null,
            "sellingArgument": null, "sellingArgumentHighlight": null, "promoCodesHighlights": null, "presentationOrder": null,
            "orderSummaryInfo": null, "eyeCatcherLabel": null, "moreInfoText": null, "moreInfoPopup": null,
            "connectSlot": [{"slotId": 1, "recurringPrice": 4.0}, {"slotId": 2, "recurringPrice": 6.0}]}"""))
        else tariff
    }
    val devices = json("""[
        {"id": "WATCH", "type": "EWATCH_NO_MSISDN", "name": "Watch", "description": "A watch on your number",
         "accessibilityLabel": null, "imageUrl": null, "productsUrl": null, "priority": 2},
        {"id": "TABLET", "type": "STANDARD", "name": "Tablet", "description": "A tablet with its own number",
         "accessibilityLabel": null, "imageUrl": null, "productsUrl": null, "priority": 1}]""")
    state.merge("productCatalogue", JsonObject(mapOf("catalogue" to catalogue.with("tariffs" to JsonArray(tariffs), "devices" to devices))))

    val group = state.section("sim")["multiSimGroup"]!!.jsonObject
    val master = group["members"]!!.jsonArray[0].jsonObject.with(
        "subscriber" to json("""{"subscriberType": "postpaid", "subscriberId": 1001, "msisdn": "900123456"}"""),
        "tariffId" to JsonPrimitive("T-GO-M"),
    )
    val watch = json("""{"status": "active", "role": "slave", "isAdmin": false,
        "subscriber": {"subscriberType": "postpaid", "subscriberId": 1101, "msisdn": "905111222"},
        "BACuRefNo": null, "name": null, "avatarId": null, "activeFrom": "2026-11-02T08:00:00Z", "pendingTo": null,
        "invitedBySubscriber": null, "tariffId": null, "consentReviewRequired": null, "iban": null, "benefits": null,
        "connect": {"deviceCategoryId": "WATCH", "ICCID": null, "MSISDN": "905111222", "Substatus": "ACTIVE",
            "simType": "E_SIM", "roamingStatus": null, "dataStatus": null, "slotIndex": 1, "activationOrderRef": null,
            "tariffActiveTo": null}}""")
    val connectGroup = group.with("members" to JsonArray(listOfNotNull(master, watch.takeIf { withWatch })))
    state.merge("sim", JsonObject(mapOf("multiSimGroup" to connectGroup)))
    val groups = state.section("userGroups")["groups"]!!.jsonArray
    state.merge("userGroups", JsonObject(mapOf("groups" to JsonArray(groups + connectGroup))))
}
