package sk.o2.mojeo2.multisim.order

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.multisim.management.slots.givePostpaidMultiSimTariff
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapToggle
import sk.o2.mojeo2.payment.tapText as tapLast
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import stubs.backend.Backend

// From the multi-SIM slots, "Add a device" opens the order of an extra SIM: its intro, the
// device category confirmed in a dialog, (a watch on the customer's number) the watch's eSIM
// activation details, the summary with its consent, then the order is submitted and the outro shows.
// Once the user moves to another category, the toolbar shows its back.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MultiSimOrderFromSlotsTest {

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
    fun anExtraSimIsOrderedFromTheFreeSlot() {
        val root = openCategories()
        // The device category, confirmed in its dialog.
        tapLast(root, "Continue")
        assertTrue(shownTexts(root).toString(), "Do you want another SIM for Watch?" in awaitShown(root, "Do you want another SIM for Watch?"))
        assertTrue(clickView(root, "Pokračovať"))

        // A watch shares the customer's number: its eSIM is activated on the watch.
        val details = awaitShown(root, "eSIM for a watch")
        assertTrue(details.toString() + backend.calls, "eSIM for a watch" in details)
        assertTrue(backend.calls.toString(), "POST /api/customerDetail/1.0.0" in backend.calls)
        tapLast(root, "Continue")

        assertTrue(shownTexts(root).toString(), awaitShown(root, "Summary", "Order").containsAll(listOf("Summary", "Order")))
        tapToggle(root)
        tapLast(root, "Order")
        assertTrue(shownTexts(root).toString(), "Your watch eSIM is ordered" in awaitShown(root, "Your watch eSIM is ordered"))
        val slot = backend.state.section("sim")["multiSimGroup"]!!.jsonObject["members"]!!.jsonArray.last().jsonObject
        assertEquals("pending", slot["status"]!!.jsonPrimitive.content)
        assertEquals("WATCH", slot["connect"]!!.jsonObject["deviceCategoryId"]!!.jsonPrimitive.content)
        assertEquals("E_SIM", slot["connect"]!!.jsonObject["simType"]!!.jsonPrimitive.content)
    }

    @Test
    fun movingToAnotherCategoryShowsTheToolbarsBack() {
        val root = openCategories()
        assertEquals(0, toolbarBackButtons(root))
        val next = sk.o2.mojeo2.payment.windows(root).flatMap { sk.o2.mojeo2.payment.semanticsNodes(it) }
            .last { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Next item" }
        next.config[SemanticsActions.OnClick].action!!()
        sk.o2.mojeo2.waitFor { awaitShown(root); toolbarBackButtons(root) > 0 }
        assertTrue(shownTexts(root).toString(), toolbarBackButtons(root) > 0)
    }

    /** Opens the order of an extra SIM from the free slot and walks its intro to the device categories. */
    private fun openCategories(): android.view.View {
        backend.givePostpaidMultiSimTariff(withWatch = false)
        backend.giveSubscriberPermissions("CUSTOMER_FULL")
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        val item = activity.getString(R.string.id_7f12092e)
        awaitShown(root, "My account", item)
        assertTrue(tapText(root, item))
        awaitShown(root, "Add a device")
        tapLast(root, "Add a device")
        for (step in listOf("Next", "Next", "Continue")) {
            awaitShown(root, step)
            tapLast(root, step)
        }
        assertTrue(shownTexts(root).toString(), "Watch" in awaitShown(root, "Choose the device", "Watch"))
        return root
    }

    /** The clickable nodes left of the title "Choose the device", on its line: the toolbar's back. */
    private fun toolbarBackButtons(root: android.view.View): Int {
        val nodes = sk.o2.mojeo2.payment.windows(root).flatMap { sk.o2.mojeo2.payment.semanticsNodes(it) }
        val title = nodes.last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Choose the device" } }.boundsInRoot
        return nodes.count {
            val bounds = it.boundsInRoot
            it.config.getOrNull(SemanticsActions.OnClick) != null && bounds.right <= title.left &&
                bounds.top < title.bottom && bounds.bottom > title.top
        }
    }

    /** Clicks the View (not Compose) showing [text], as the dialogs' buttons are; false when none shows it. */
    private fun clickView(root: android.view.View, text: String): Boolean {
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text?.toString() == text && view.isShown -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val found = sk.o2.mojeo2.payment.windows(root).reversed().firstNotNullOfOrNull { find(it) } ?: return false
        var clickable: android.view.View? = found
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? android.view.View
        return clickable?.performClick() == true
    }

    /** The seeded user's rights on subscriber 1001 (the managed objects' permission codes). */
    private fun Backend.giveSubscriberPermissions(vararg codes: String) {
        val users = state.section("party")["users"]!!.jsonObject
        val user = users["1001"]!!.jsonObject
        val subscribers = user["subscribers"]!!.jsonArray.map {
            val s = it.jsonObject
            if (s["subscriberId"].toString() == "1001") JsonObject(s + ("permissions" to JsonArray(codes.map(::JsonPrimitive)))) else s
        }
        state.merge("party", JsonObject(mapOf("users" to JsonObject(users + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers))))))))
        // The customer's contact and address, which the order asks for.
        state.merge("party", JsonObject(mapOf("customerDetails" to kotlinx.serialization.json.Json.parseToJsonElement("""{"5001": {
            "name": "Jan Novák", "primarySalesAccount": null,
            "customerContact": {"phone": "905123456", "email": {"value": "jan.novak@example.sk", "status": "VERIFIED"}},
            "address": {"street": "Einsteinova", "streetNumber": "21", "city": "Bratislava", "zipCode": "85101",
                "country": {"code": "SK", "label": {"sk": "Slovensko"}}}}}"""))))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
