package sk.o2.mojeo2.dashboard

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimController
import sk.o2.mojeo2.bundling.makeSubscriber1001Postpaid
import sk.o2.mojeo2.draratec.makeKidSim
import sk.o2.mojeo2.draratec.management.selector.DraraTecManageLimitsSelectorController
import sk.o2.mojeo2.draratec.setupwizard.DraraTecSetupWizardController
import sk.o2.mojeo2.makeSeededSubscriberPostpaid
import sk.o2.mojeo2.multisim.management.slots.givePostpaidMultiSimTariff
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.evdera.detail.EvdeRaDetailController
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaPaymentMethodsController
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderController
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.drawnWindow
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.mojeo2.usage.UsageDetailController
import sk.o2.mojeo2.usage.giveSubscriberADataService
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationDialogController

// The dashboard shows the subscriber's credit and tariff the backend serves; a pull re-syncs them.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DashboardThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDashboardShowsTheSubscribersCreditAndTariff() {
        val (router, root, shown) = openDashboard("Fer", "7,50 €")
        // The tariff's name heads the dashboard, the prepaid credit follows.
        assertTrue("$shown ${router.backstack.map { it.controller }}", shown.containsAll(listOf("Fer", "7,50 €")))
        // The amount, on the header's blue, stands out from the blue as the open amount does (black gives 1.7).
        val at = drawnAt(root, "currentCreditAmount")
        val contrast = contrastIn(drawnWindow(root, "dashboard-credit"), at)
        assertTrue("$at $contrast", contrast > 2.5)
    }

    @Test
    fun aPullShowsTheCreditChangedAtTheBackend() {
        // A pull syncs what is older than this TTL: none of it is fresh here.
        backend.state.merge("config", buildJsonObject { put("API.dashboardManual.TTL.sec", 0) })
        val (router, root) = openDashboard("7,50 €")
        val complex = backend.state.section("complex")
        val calls = backend.calls.size
        val subscriber = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val usage = subscriber["servicesAndUsage"]!!.jsonObject
        val credit = JsonObject(usage["currentCredit"]!!.jsonObject + ("creditAmount" to JsonPrimitive(12.0)))
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(subscriber +
                ("servicesAndUsage" to JsonObject(usage + ("currentCredit" to credit)))))))
        })
        pull(router)
        val shown = awaitShown(root, "12 €")
        backend.state["complex"] = complex
        // The pull fetched the complex again and the dashboard shows its new credit.
        assertTrue("${backend.calls.drop(calls)}", "POST /api/subscriberComplex/2.0.0" in backend.calls.drop(calls))
        assertTrue("$shown", "12 €" in shown)
    }

    @Test
    fun aPostpaidsPullFetchesTheDocumentsTheStartCouldNotFetch() {
        // The documents' search fails at start (its list is not a list) while the financial
        // documents sync; within the hour's TTL a pull fetches what is not fresh: the documents.
        // The other tests get the seeded prepaid back.
        val seeded = listOf("party", "complex", "offers", "config", "billingAccount").associateWith { backend.state.section(it) }
        backend.makeSeededSubscriberPostpaid()
        backend.state.merge("config", buildJsonObject { put("API.dashboardManual.TTL.sec", 3600) })
        backend.state.merge("billingAccount", buildJsonObject { put("documents", JsonObject(emptyMap())) })
        try {
            val (router) = openDashboard("29,90 €")
            waitFor { "POST /api/dmsDocumentSearch/1.0.0" in backend.calls }
            backend.state["billingAccount"] = seeded.getValue("billingAccount")
            val calls = backend.calls.size
            pull(router)
            waitFor { "POST /api/dmsDocumentSearch/1.0.0" in backend.calls.drop(calls) }
            assertTrue("${backend.calls.drop(calls)}", "POST /api/dmsDocumentSearch/1.0.0" in backend.calls.drop(calls))
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun aResettableDataServicesTileOpensTheResetConfirmation() {
        // A data service with 2 of its 5 GB used whose allowance may be reset (a plain reset: an
        // added pack is offered on the dashboard only for a flexible one).
        val complex = backend.state.section("complex")
        backend.giveSubscriberADataService("DATA_5GB", utilizedGb = 2, resettable = true)
        backend.state["complex"] = Json.parseToJsonElement(
            backend.state.section("complex").toString().replace("\"resetType\":\"add\"", "\"resetType\":\"reset\""),
        ).jsonObject
        val refill = "Refill your data allowance."
        val (router, root, shown) = openDashboard("Need more data?", refill, "Reset")
        assertTrue("$shown", shown.containsAll(listOf("Need more data?", refill, "Reset")))
        // A tap on the tile asks to confirm the reset.
        assertTrue(tapText(root, refill))
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && router.backstack.last().controller !is ServiceUsageResetConfirmationDialogController) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is ServiceUsageResetConfirmationDialogController)
        backend.state["complex"] = complex
    }

    @Test
    fun theUsageTileShowsTheDataLeftAndOpensTheUsageDetail() {
        // The backend's complex gives the subscriber the national data allowance: 2 of 5 GB used.
        val complex = backend.state.section("complex")
        backend.giveSubscriberADataService("TIB:VIRTUAL:GLOB_DATA_NAT", utilizedGb = 2)
        val (router, root, shown) = openDashboard("Usage", "3 GB")
        // The tile shows the data left; its title opens the usage detail.
        assertTrue("$shown", shown.containsAll(listOf("Usage", "3 GB")))
        assertTrue(tapText(root, "Usage"))
        awaitShown(root)
        assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is UsageDetailController)
        backend.state["complex"] = complex
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPostpaidsOpenAmountTilePaysTheOpenDocuments() {
        // The postpaid's profile has two open documents (24,90 € unpaid, 5 € by direct debit); the
        // other tests get the seeded prepaid back.
        val seeded = listOf("party", "complex", "offers").associateWith { backend.state.section(it) }
        backend.makeSeededSubscriberPostpaid()
        try {
            val (router, root) = openDashboard("29,90 €")
            // The tile shows their total with the pay action; the action opens the total's payment methods.
            val tile = awaitShown(root, "Total amount to pay", "29,90 €", "Pay all")
            assertTrue("$tile", tile.containsAll(listOf("Total amount to pay", "29,90 €", "Pay all")))
            // Its label and amount, on the header's blue, start where the header's tariff name starts
            // and stand out from the blue (the muted label's grey gives a contrast near 3:1, black 1.7).
            val window = drawnWindow(root, "dashboard-open-amount")
            val name = drawnAt(root, "tariffName")
            for (tag in listOf("openAmountRowInfoLabelText", "openAmountRowInfoAmount")) {
                val at = drawnAt(root, tag)
                assertTrue("$tag $at $name ${contrastIn(window, at)}", at.left == name.left && contrastIn(window, at) > 2.5)
            }
            assertTrue(tapText(root, "Pay all"))
            val methods = awaitShown(root, "Card", "Pay 29,90 €")
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is EvdeRaPaymentMethodsController)
            assertTrue("$methods", methods.containsAll(listOf("Card", "Pay 29,90 €")))
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun theMultiSimTileOffersTheFirstSlotAndOpensItsOrder() {
        // The feature is on and the postpaid's tariff prices its first multi-SIM slot at 4 €; the
        // group holds no device yet. The other tests get the seeded prepaid back.
        val seeded = listOf("party", "complex", "config", "productCatalogue", "sim", "userGroups").associateWith { backend.state.section(it) }
        backend.givePostpaidMultiSimTariff(withWatch = false)
        try {
            val (router, root, shown) = openDashboard("Devices on your tariff", "Order a device")
            // The tile offers the first slot at the tariff's price; a tap starts the slot's order.
            val tile = shown.map { it.replace('\u00A0', ' ') }
            assertTrue("$tile", tile.containsAll(listOf("Add a device to your tariff for 4 € a month", "Order a device")))
            assertTrue(tapText(root, "Order a device"))
            waitFor { router.backstack.last().controller is MultiSimOrderIntroController }
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is MultiSimOrderIntroController)
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun aPostpaidsComfortPayInvoiceTileOpensTheInvoice() {
        // The postpaid's one open invoice is to be charged by ComfortPay; the other tests get the
        // seeded prepaid and documents back.
        val seeded = listOf("party", "complex", "offers").associateWith { backend.state.section(it) }
        backend.makeSeededSubscriberPostpaid()
        val invoice = backend.state.section("offers")["finDocuments"]!!.jsonObject["default"]!!.jsonArray[0].jsonObject +
            mapOf("refNumber" to JsonPrimitive(9100003), "amount" to JsonPrimitive(19.9), "openAmount" to JsonPrimitive(19.9),
                "dueStatus" to JsonPrimitive("DUEST_ISSUED"), "wayOfPayment" to JsonPrimitive("comfortPay"))
        backend.state.merge("offers", buildJsonObject {
            put("finDocuments", JsonObject(backend.state.section("offers")["finDocuments"]!!.jsonObject + ("5001" to JsonArray(listOf(JsonObject(invoice))))))
        })
        try {
            val (router, root, shown) = openDashboard("Paid by ComfortPay", "19,90 €")
            // The tile shows the invoice's amount in the open amount's place; a tap opens the invoice.
            assertTrue("$shown", shown.containsAll(listOf("Paid by ComfortPay", "19,90 €")) && "Amount to pay" !in shown)
            assertTrue(tapText(root, "19,90 €"))
            awaitShown(root)
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is EvdeRaDetailController)
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun aKidSimNotSetUpYetStartsItsSetupWizardFromItsTile() {
        val complex = backend.state.section("complex")
        backend.makeKidSim(configured = false)
        try {
            val wizard = "Set up kid SIM"
            val (router, root, shown) = openDashboard(wizard)
            assertTrue("$shown", wizard in shown)
            assertTrue(tapText(root, wizard))
            waitFor { router.backstack.last().controller is DraraTecSetupWizardController }
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is DraraTecSetupWizardController)
        } finally {
            backend.state["complex"] = complex
        }
    }

    @Test
    fun aKidSimSetUpOpensItsLimitsFromItsTile() {
        val complex = backend.state.section("complex")
        backend.makeKidSim(configured = true)
        try {
            // The limits section follows the usage tile; its tile (below the screen's fold) opens them.
            // A kid SIM tariff gets only the kid SIM items: the prepaid credit's tile is not among them.
            val (router, root, shown) = openDashboard("Usage", "Limits")
            assertTrue("$shown", shown.containsAll(listOf("Usage", "Limits")) && "7,50 €" !in shown)
            assertTrue(tapText(root, "Limit settings"))
            waitFor { router.backstack.last().controller is DraraTecManageLimitsSelectorController }
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is DraraTecManageLimitsSelectorController)
        } finally {
            backend.state["complex"] = complex
        }
    }

    @Test
    fun aKidSimsDataPackTileOffersToTopUpTheKidSim() {
        // The kid SIM has a flexible data pack, 2 of its 5 GB used, to which a pack may be added.
        val complex = backend.state.section("complex")
        backend.giveSubscriberADataService("DATA_5GB", utilizedGb = 2, resettable = true)
        fun entry() = backend.state.section("complex")["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val pack = entry()["servicesAndUsage"]!!.jsonObject["service"]!!.jsonArray.single().toString().replace(
            "\"parameters\":null", """"parameters":{"parameter":[{"key":"Datahit_Flexible","value":"0","type":null,
            "displayName":null,"validationType":null,"sliderProperties":null,"isMandatory":null,"isChangeable":null,"isVisible":false}]}""")
        backend.makeKidSim(configured = true)
        val usage = entry()["servicesAndUsage"]!!.jsonObject
        backend.state.merge("complex", JsonObject(mapOf("subscribers" to JsonObject(backend.state.section("complex")["subscribers"]!!.jsonObject +
            ("1001" to JsonObject(entry() + ("servicesAndUsage" to JsonObject(usage + ("service" to
                JsonArray(usage["service"]!!.jsonArray + Json.parseToJsonElement(pack)))))))))))
        try {
            // The tile offers the kid SIM's own top-up, not the general better-value pack.
            val topUp = "Top up data for the kid SIM."
            val (router, root, shown) = openDashboard("Need more data?", topUp)
            assertTrue("$shown", shown.containsAll(listOf("Need more data?", topUp, "Top up")) && "Better value" !in shown)
            assertTrue(tapText(root, topUp))
            waitFor { router.backstack.last().controller is ServiceUsageResetConfirmationDialogController }
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is ServiceUsageResetConfirmationDialogController)
        } finally {
            backend.state["complex"] = complex
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theGroupTileRemindsOfTheGroupsCashbackAndOpensItsClaim() {
        // The backend's group has 30 € of open cashback and the user, a postpaid (whose groups the
        // app syncs), is its owner; a tall screen, so the tile under the offers and usage shows.
        // The other tests get the seeded prepaid back.
        val seeded = listOf("party", "complex", "userGroups").associateWith { backend.state.section(it) }
        backend.makeSubscriber1001Postpaid()
        try {
            val (router, root, shown) = openDashboard("Shared benefits", "30 €")
            assertTrue("$shown", shown.containsAll(listOf("Shared benefits", "Claim cashback", "30 €")))
            // A tap on the tile opens the cashback claim.
            assertTrue(tapText(root, "30 €"))
            waitFor { router.backstack.last().controller is BundlingCashbackClaimController }
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is BundlingCashbackClaimController)
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun aParentsPendingKidSimSetupTileOpensTheKidSimNotSetUpYet() {
        // The user's kid SIMs wait for their setup; the user holds full customer rights over the
        // subscriber, so no Smart-ID is asked for.
        val seeded = listOf("party", "complex").associateWith { backend.state.section(it) }
        giveTheUserFullCustomerRights()
        requireTheKidSimsSetup()
        try {
            val title = "Kid SIMs to set up"
            val (router, root, shown) = openDashboard(title, "Continue setup")
            assertTrue("$shown", shown.containsAll(listOf(title, "Continue setup")))
            // A tap fetches the kid SIMs not set up yet; the single one is opened.
            val calls = backend.calls.size
            assertTrue(tapText(root, title))
            waitFor { router.backstack.last().controller is SelectSubscriberLoaderController }
            assertTrue("${backend.calls.drop(calls)}", "GET /api/customer/scopedSubscribers/1.0.0" in backend.calls.drop(calls))
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is SelectSubscriberLoaderController)
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun theMultiSimTileFollowsTheGroupsSlotsThroughPulls() {
        // The postpaid's tariff prices its first multi-SIM slot at 0 € and the group holds no device
        // yet; a pull syncs the group again (nothing is fresh with this TTL). The other tests get
        // the seeded prepaid back.
        val seeded = listOf("party", "complex", "config", "productCatalogue", "sim", "userGroups").associateWith { backend.state.section(it) }
        backend.givePostpaidMultiSimTariff(withWatch = true)
        backend.state.merge("config", buildJsonObject { put("API.dashboardManual.TTL.sec", 0) })
        backend.state["productCatalogue"] = Json.parseToJsonElement(
            backend.state.section("productCatalogue").toString().replace("\"recurringPrice\":4.0", "\"recurringPrice\":0.0"),
        ).jsonObject
        val withWatch = backend.state.section("sim")["multiSimGroup"]!!.jsonObject
        fun serve(group: JsonObject) {
            val groups = backend.state.section("userGroups")["groups"]!!.jsonArray.map { if (it.jsonObject["groupId"] == group["groupId"]) group else it }
            backend.state.merge("sim", buildJsonObject { put("multiSimGroup", group) })
            backend.state.merge("userGroups", buildJsonObject { put("groups", JsonArray(groups)) })
        }
        serve(JsonObject(withWatch + ("members" to JsonArray(withWatch["members"]!!.jsonArray.take(1)))))
        try {
            val free = listOf("Devices on your tariff", "Add a device to your tariff for free", "Order a device")
            val (router, root, shown) = openDashboard(*free.toTypedArray())
            assertTrue("$shown", shown.containsAll(free))
            // A watch takes a slot and the group has room left: the tile manages the devices.
            serve(withWatch)
            pull(router)
            val partly = awaitShown(root, "Your devices share your tariff", "Manage devices")
            assertTrue("$partly", partly.containsAll(listOf("Your devices share your tariff", "Manage devices")) && "Order a device" !in partly)
            // The group is full.
            serve(JsonObject(withWatch + ("maxMembersReached" to JsonPrimitive(true))))
            pull(router)
            val full = awaitShown(root, "All your device slots are in use", "Manage devices")
            assertTrue("$full", full.containsAll(listOf("All your device slots are in use", "Manage devices")))
            // The group is not eligible any more: neither the tile nor its section title shows, the rest of the dashboard does.
            serve(JsonObject(withWatch + ("isEligible" to JsonPrimitive(false))))
            pull(router)
            waitFor { "Manage devices" !in awaitShown(root) }
            val none = awaitShown(root)
            assertTrue("$none", "GO M" in none && none.none { it in listOf("Devices on your tariff", "All your device slots are in use", "Manage devices") })
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    fun aPendingKidSimSetupTileStepsUpWithSmartIdAndThenOpensTheKidSimNotSetUpYet() {
        // The same kid SIM waits for its setup, but the user holds only the seeded OWNER right over
        // the subscriber: the tap asks for Smart-ID first.
        val seeded = listOf("party", "complex").associateWith { backend.state.section(it) }
        requireTheKidSimsSetup()
        try {
            val title = "Kid SIMs to set up"
            val (router, root) = openDashboard(title, "Continue setup")
            assertTrue(tapText(root, title))
            val page = awaitStartedActivity(screen!!.get()).data!!.toString()
            assertTrue(page, "/oauth2/authorize" in page && "smart_id" in page)
            // Signed in with Smart-ID, the user holds the customer's full rights; the page returns to
            // the app, and the kid SIMs not set up yet are fetched without another tap.
            giveTheUserFullCustomerRights()
            val callback = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
            val calls = backend.calls.size
            screen!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
            waitFor(30_000) { router.backstack.last().controller is SelectSubscriberLoaderController }
            assertTrue("${backend.calls.drop(calls)}", "GET /api/customer/scopedSubscribers/1.0.0" in backend.calls.drop(calls))
            assertTrue("${router.backstack.map { it.controller }}", router.backstack.last().controller is SelectSubscriberLoaderController)
        } finally {
            seeded.forEach { (name, section) -> backend.state[name] = section }
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aKidSimsFreeNumberTileNamesItsContactAndDialsIt() {
        // The kid SIM's free numbers are 0905 111 222 and two empty ones; the user lets the app read
        // the contacts, where the number is Mom's. A tall screen, so the tile under the limits shows.
        val complex = backend.state.section("complex")
        backend.makeKidSim(configured = true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("Mom", "0905111222")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        try {
            val number = "0905\u00A0111\u00A0222"
            val (_, root, shown) = openDashboard("Free numbers", "Mom", number)
            // One tile: the contact's name over the number.
            assertTrue("$shown", shown.containsAll(listOf("Free numbers", "Mom", number)) && shown.count { it == number } == 1)
            // A tap fills the number into the dialer.
            assertTrue(tapText(root, "Mom"))
            val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial?.action)
            assertEquals("0905111222", dial.data!!.schemeSpecificPart.filter(Char::isDigit))
        } finally {
            backend.state["complex"] = complex
        }
    }

    /** The user holds full customer rights over subscriber 1001 (the seed gives only OWNER). */
    private fun giveTheUserFullCustomerRights() {
        val party = backend.state.section("party")
        val user = party["users"]!!.jsonObject["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map { s ->
            if (s.jsonObject["subscriberId"].toString() != "1001") s
            else JsonObject(s.jsonObject + ("permissions" to JsonArray(listOf(JsonPrimitive("OWNER"), JsonPrimitive("CUSTOMER_FULL")))))
        }
        backend.state.merge("party", buildJsonObject {
            put("users", JsonObject(party["users"]!!.jsonObject + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers))))))
        })
    }

    /**
     * The complex reports that the user's kid SIMs wait for their setup; of the backend's scoped
     * subscribers only 944100001 (a kid SIM never configured) is to be set up.
     */
    private fun requireTheKidSimsSetup() {
        val complex = backend.state.section("complex")
        val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
        val settings = buildJsonObject { put("scopedSubscribersSetupRequired", true); put("usedClubcardPromo", JsonNull) }
        backend.state.merge("complex", buildJsonObject {
            put("subscribers", JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(entry +
                ("subscriber" to JsonObject(entry["subscriber"]!!.jsonObject + ("settings" to settings)))))))
        })
    }

    /** Where the element tagged [tag] is drawn in the window. */
    private fun drawnAt(root: View, tag: String): Rect {
        fun find(view: View): Rect? = when (view) {
            is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
                .flatten().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                ?.boundsInWindow?.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(root)!!
    }

    /** The contrast ratio (WCAG's) between the commonest colour of [area], its ground, and the colour standing out most from it. */
    private fun contrastIn(window: Bitmap, area: Rect): Double {
        val pixels = IntArray(area.width() * area.height()).also { window.getPixels(it, 0, area.width(), area.left, area.top, area.width(), area.height()) }
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
        val ground = luminance(pixels.groupBy { it }.maxBy { it.value.size }.key)
        return pixels.maxOf { (maxOf(luminance(it), ground) + 0.05) / (minOf(luminance(it), ground) + 0.05) }
    }

    private var screen: ActivityController<MainActivity>? = null

    /**
     * Signs the backend's user in and starts the app on the dashboard. Its initial pop-up (the
     * approvals' answer) may come first: the user closes it. Gives the router, the window's root
     * and what it shows once [texts] show.
     */
    private fun openDashboard(vararg texts: String): Triple<Router, View, List<String>> {
        backend.approveAllApprovals()
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val router = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container)!!, null)
        val root = activity.window.decorView
        var shown = awaitShown(root, *texts)
        while (router.backstack.size > 1 && router.backstack.last().controller is sk.o2.conductor.DialogController) {
            router.handleBack()
            shown = awaitShown(root, *texts)
        }
        return Triple(router, root, shown)
    }

    /** The user pulls the dashboard's list down from its top and lets go. */
    private fun pull(router: Router) {
        fun all(r: Router): List<Controller> = r.backstack.flatMap { t -> listOf(t.controller) + t.controller.childRouters.flatMap(::all) }
        val dashboard = all(router).filterIsInstance<DashboardController>().single().view!!
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, dashboard.width / 2f, 70f + step * 30, 0).also {
            it.source = InputDevice.SOURCE_TOUCHSCREEN
            dashboard.dispatchTouchEvent(it)
            it.recycle()
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
