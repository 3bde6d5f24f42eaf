// The rewards deep links open the Rewards tab on the backend's gifts and scratch cards; a gift
// opens in its detail, a scratch card is scratched off and its coupon saved, a code is shown and
// expanded.
package sk.o2.mojeo2.promotion

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import sk.o2.base.di.Graphs
import sk.o2.dynamiclink.DynamicLinkResolvedEnabledConfigKey
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor
import sk.o2.widget.WidgetWorkerGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RewardsDeepLinkThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theGiftsDeepLinkShowsTheBackendsGiftWhichOpensInItsDetail() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val list = awaitShown(root, "Coffee voucher")
        assertTrue(list.toString(), "Coffee voucher" in list)
        assertTrue(backend.calls.toString(), backend.calls.any { "promotionItems" in it })

        assertTrue(tapText(root, "Coffee voucher"))
        val detail = awaitShown(root, "How to use the gift", "Coffee voucher for our customers.")
        assertTrue(detail.toString(), detail.containsAll(listOf("How to use the gift", "Coffee voucher for our customers.")))
    }

    @Test
    fun aScratchCardFromTheListIsScratchedOffAndItsCouponSaved() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/scratch"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        // An unscratched card's row names the item.
        val list = awaitShown(root, "502")
        assertTrue(list.toString(), "502" in list)
        assertTrue(tapText(root, "502"))
        val card = awaitShown(root, "Scratch the card", "Scratch off")
        assertTrue(card.toString(), card.containsAll(listOf("Scratch the card", "Scratch off")))
        assertTrue(tapText(root, "Scratch off"))
        // The card reveals its promotion; the backend learns it was scratched.
        val revealed = awaitShown(root, "Your reward", "Weekly scratch card", "Save coupon")
        assertTrue(revealed.toString(), revealed.containsAll(listOf("Your reward", "Weekly scratch card", "Save coupon")))
        assertEquals("SHOWN", status("502"))
        // Saving the coupon activates it at the backend and opens it with its code.
        // The button is enabled once the app has stored the scratching: the user taps until it acts.
        val deadline = System.currentTimeMillis() + 15_000
        while (backend.calls.none { it == "POST /api/promos/1.0.0" } && System.currentTimeMillis() < deadline) {
            assertTrue(tapText(root, "Save coupon"))
            awaitShown(root)
        }
        val coupon = awaitShown(root, "Weekly scratch card for our customers.", "Show code")
        assertTrue(coupon.toString(), coupon.containsAll(listOf("Weekly scratch card for our customers.", "Show code")))
        assertEquals("ACTIVE", status("502"))
    }

    @Test
    fun aGiftsCodeIsShownInItsDetailAndExpanded() {
        val gift = backend.state.section("offers")["promotionItems"]!!.jsonArray.first().jsonObject
        val promotion = gift["promotion"]!!.jsonObject
        val withCode = JsonObject(gift + mapOf(
            "id" to JsonPrimitive("503"),
            "status" to JsonPrimitive("ACTIVE"),
            "code" to JsonPrimitive("8590000012345"),
            "promotion" to JsonObject(promotion + mapOf(
                "externalId" to JsonPrimitive("promo-cinema"),
                "name" to JsonPrimitive("Cinema ticket"),
                "displayType" to JsonPrimitive("EAN"),
            )),
        ))
        backend.state.merge("offers", buildJsonObject {
            put("promotionItems", JsonArray(backend.state.section("offers")["promotionItems"]!!.jsonArray + withCode))
        })
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/promos/gift/promo-cinema"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        val detail = awaitShown(root, "Cinema ticket", "8590000012345", "Show code", "Open shop")
        assertTrue(detail.toString(), detail.containsAll(listOf("Cinema ticket", "8590000012345", "Show code", "Open shop")))
        assertTrue(detail.toString(), detail.count { it == "8590000012345" } == 1)

        assertTrue(tapText(root, "Show code"))
        // The expanded code opens on top of the detail, which stays below it: the value shows twice.
        var expanded = awaitShown(root)
        val deadline = System.currentTimeMillis() + 10_000
        while (expanded.count { it == "8590000012345" } < 2 && System.currentTimeMillis() < deadline) expanded = awaitShown(root)
        assertTrue(expanded.toString(), expanded.count { it == "8590000012345" } == 2)
    }

    // A link the app's router does not know is resolved by the backend, and the app link it
    // resolves to opens its screen.
    @Test
    fun aCampaignLinkResolvedByTheBackendOpensTheRewards() {
        signInBackendUser()
        setForeground(true)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = app.get().window.decorView
        // The link comes while the app runs, once it has the configuration that turns resolving on.
        val configDao = Graphs.requireGraph<WidgetWorkerGraph>().configDao
        waitFor { configDao.load(DynamicLinkResolvedEnabledConfigKey) }
        // A campaign link to the operator's web (the app's www address is the backend's).
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${backend.url}promo/summer")))
        val tabs = { app.get().findViewById<BottomNavigationView>(R.id.main_bottom_navigation)?.selectedItemId }
        waitFor { tabs() == R.id.main_bottom_promos }
        assertEquals("${screenTexts(root)}", R.id.main_bottom_promos, tabs())
        assertTrue(backend.calls.toString(), "POST /api/dynamic-link/1.0.0" in backend.calls)
    }

    private fun status(itemId: String): String? =
        backend.state.section("offers")["promotionItems"]!!.jsonArray.map { it.jsonObject }
            .first { it["id"]!!.jsonPrimitive.content == itemId }["status"]?.jsonPrimitive?.content

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
